/*
 * Wraps a purchase SDK. doInit registers the app credentials and the shared listener, and pay
 * places an order. The listener's billing callback writes the outcome into PayManager's static
 * result fields and shows it as a toast. doInit must run before pay, because pay uses the static
 * purchase that doInit sets. Exceptions from SDK calls are printed and swallowed, so callers learn
 * of a failure only because the result fields keep their reset values.
 */
package org.cocos2dx.util;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class OfficialManager 
{
    /**
     * Set by doInit and used by pay for every order.
     */
    public static Purchase purchase = null;

    private static OfficialManager _instance = null;
    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static OfficialManager getInstance()
    {
    	if(_instance == null)
    	{
    		_instance = new OfficialManager();
    	}
    	return _instance;
    }
    
    private static final String APPID = "YOUR_APP_ID";
    private static final String APPKEY = "YOUR_APP_KEY";
	
    /**
     * One listener serves both the init and order calls; only onBillingFinish and onInitFinish do
     * any work.
     */
    OnPurchaseListener mListener = new OnPurchaseListener(){
        public void onAfterApply(){

        }

        public void onAfterDownload(){

        }

        public void onBeforeApply(){

        }

        public void onBeforeDownload(){

        }
    
        public void onBillingFinish(int arg0, HashMap arg1)
        {
            // Codes 102, 104 and 1001 set m_result to 0 with the success text. Any other code sets
            // 2, so a poller sees 0 for success, 2 for cancel or failure, and -1 while nothing has
            // arrived.
            if(arg0 == 102 || arg0 == 104 || arg0 == 1001)
            {
            	PayManager.m_result = 0;
            	PayManager.m_resultInfo = "支付成功！";
            }else 
            {
            	// getReason turns the code into text for the log only; the user sees the fixed
            	// cancel text.
            	String s = "订购结果：" + Purchase.getReason(arg0);
            	System.out.println(s);
            	PayManager.m_result = 2;
            	PayManager.m_resultInfo = "支付取消!";
            }
            System.out.println(PayManager.m_resultInfo);
            // The toast uses PayManager.mContext, so PayManager.init must have run.
            Toast.makeText(PayManager.mContext, PayManager.m_resultInfo, Toast.LENGTH_SHORT).show();
        }
    
        public void onInitFinish(int arg0)
        {
            String s = "初始化结果：" + Purchase.getReason(arg0);
            System.out.println(s);
        }
    
        public void onQueryFinish(int arg0, HashMap arg1)
        {

        }
    
        public void onUnsubscribeFinish(int arg0)
        {

        }
    };

    /**
     * setAppInfo and init sit in separate try blocks, so an exception from setAppInfo still lets
     * init run.
     */
    public void doInit(Context m_Context)
    {
    	purchase = Purchase.getInstance();
        try {
        	purchase.setAppInfo(APPID, APPKEY);
        }
        catch (Exception exception1){
        	exception1.printStackTrace();
        }
    	try
        {
            System.out.println("-----------doInit");
    		purchase.init(m_Context, mListener);
        }
        catch (Exception exception) 
        {
            exception.printStackTrace();
        }
    }
    /**
     * money and name are only logged; the order call sends just orderId. A null context prints a
     * message and leaves the result fields unchanged, so a poll keeps reading -1.
     */
    public void pay(Context context, String money, String name, String orderId)
    {
    	if(context == null)
    	{
    		System.out.println("OfficialManager.context == NUll");
    	}else
    	{
    		System.out.println("money:" + money + "," + "name:" +name + ",order:" + orderId);
    		try
                {     
                  purchase.order(context, orderId, mListener);
                }
                catch(Exception ex)
                {
                            ex.printStackTrace();
                }
    	}
    }  
}
