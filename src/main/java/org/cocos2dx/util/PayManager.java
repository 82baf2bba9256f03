/*
 * Static bridge between the game and OfficialManager. init stores the context and starts the SDK,
 * doPay resets the result state and then places the order, and the game polls getPayResult and
 * getPayResultInfo until the listener fills them in. m_result is -1 while pending, 0 for success
 * and 2 for cancel or failure.
 */
package org.cocos2dx.util;

import android.content.Context;

public class PayManager 
{
	public static Context mContext = null;
	public static int m_result = -1;
	public static String m_resultInfo = " ";
	
	public static String m_operator = null;
	public static String cid = "";
	public static String imsi = "";
	public static String ccid = "";
	public static String sid = "";
	
	public static void init(Context m_Context)
	{
		mContext = m_Context;
		OfficialManager.getInstance().doInit(m_Context);
	}
	
	public static void doPay(String payMoney,String name, String orderId)
	{
		// Resetting here keeps a poll from reading the previous purchase's outcome as the answer
		// for this one.
		m_result = -1;
		m_resultInfo = " ";
		OfficialManager.getInstance().pay(mContext, payMoney, name, orderId);
	}
	
	public static int getPayResult()
	{
		System.out.println("--------------PayManager.getPayResult:" + m_result);
		return m_result;
	}
	
	public static String getPayResultInfo()
	{
		System.out.println("--------------PayManager.getPayResultInfo");
		return m_resultInfo;
	}
	
	public static void setPayResult(int res)
	{
		m_result = res;
	}

	/**
	 * Parses m_operator as a decimal int, for example "2" gives 2. A null value returns 0, and a
	 * non-numeric string throws NumberFormatException.
	 */
	public static int getMobileOperator()
	{
		int ret = 0;
		if(m_operator != null)
		{
			ret = Integer.parseInt(m_operator);
			System.out.println("*************getMobileOperator return:" + ret);
		}
		return ret;	
	}
	
	/**
	 * Returns the public static field unchanged, which is an empty string until something assigns
	 * it.
	 */
	public static String getCid()
	{
			System.out.println("cid:" + cid);
			return cid;
	}
	
	public static String getImsi()
	{
			System.out.println("imsi:" + imsi);
			return imsi;
	}
	
	public static String getCcid()
	{
			return ccid;
	}
	
	public static String getSid()
	{
			System.out.println("sid:" + sid);
			return sid;
	}	
}
