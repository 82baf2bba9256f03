/*
 * Static helpers that read phone, SIM, network and build details through Android's
 * TelephonyManager, Build and ConnectivityManager, logging each value under the "cocos2d" tag
 * before returning it. The telephony getters and the connectivity check all depend on the shared
 * static mContext. It must be assigned before any telephony getter runs, and only
 * isNetworkConnected checks it for null. The Build-based getters need no context. Each call looks
 * up the system service again, so nothing is cached between calls.
 */
package org.cocos2dx.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class Device {
    /**
     * Context used for every system service lookup; the popStar activity assigns itself here in
     * onCreate, and as a static it keeps that reference for the life of the process.
     */
    public static Context mContext;    
    
    public static void test()
    {
        Log.d("cocos2d", "AndroidUtil test !!");
    }
    
	public static String getImei() {
		// mContext.TELEPHONY_SERVICE reads the static Context constant through the instance, so it
		// is the same value as Context.TELEPHONY_SERVICE.
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE); 
		// The value is returned unchanged; if it is null, string concatenation logs it as "null"
		// rather than throwing.
		String imei  = tm.getDeviceId();
		Log.d("cocos2d", "Imei : " + imei);
		return imei;
	}
	   
	public static String getImsi() {
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
		String imsi = tm.getSubscriberId();
        Log.d("cocos2d", "Imsi : " + imsi);
		return imsi;
	}	
	 
	public static String getSimSerialNumber() {
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE); 
		String simSerialNumber = tm.getSimSerialNumber();
        Log.d("cocos2d", "SimSerialNumber : " + simSerialNumber);
		return simSerialNumber;
	}

	/**
	 * Returns one of TelephonyManager's SIM_STATE_* int constants, logged as the raw number.
	 */
	public static int getSimState() {
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE); 
		int simState = tm.getSimState();
        Log.d("cocos2d", "SimState : " + simState);
		return simState;
	}
		
	public static String getDeviceSoftwareVersion() {
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE); 
		String version = tm.getDeviceSoftwareVersion();
        Log.d("cocos2d", "DeviceSoftwareVersion : " + version);
		return version;
	}
	
	public static String getSystemModel() {
		String model = android.os.Build.MODEL; 
        Log.d("cocos2d", "手机型号: " + model);
        return model;
	}
	
	public static String getSystemVersion() {
		String SystemVersion = android.os.Build.VERSION.RELEASE; 
        Log.d("cocos2d", "系统版本:" + SystemVersion);
        return SystemVersion;
	}
	
	public static String getSDKVersion() {
		// Build.VERSION.SDK holds the API level as a string, the same number that
		// Build.VERSION.SDK_INT holds as an int.
		String SDKVersion = android.os.Build.VERSION.SDK; 
        Log.d("cocos2d", "SDK版本:" + SDKVersion);
        return SDKVersion;
	}
	public static String getLine1Number() {
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
		String line1Number = tm.getLine1Number();
        Log.d("cocos2d", "Line1Number : " + line1Number);
		return line1Number;
	}

    public static String getNetworkOperator() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    	// The string is the mobile country code (first three digits) followed by the network code,
    	// and it can be empty when the phone is not registered on a network.
    	String networkOperator = tm.getNetworkOperator();
        Log.d("cocos2d", "NetworkOperator : " + networkOperator);
    	return networkOperator;
    }
    
    public static String getNetworkCountryIso() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE); 
    	String networkCountryIso = tm.getNetworkCountryIso();
        Log.d("cocos2d", "NetworkCountryIso : " + networkCountryIso);
    	return networkCountryIso;
    }
    
    public static String getNetworkOperatorName() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    	String networkOperatorName = tm.getNetworkOperatorName();
        Log.d("cocos2d", "NetworkOperatorName : " + networkOperatorName);
    	return networkOperatorName;
    }
    
    /**
     * Returns a TelephonyManager NETWORK_TYPE_* int constant, logged without translation.
     */
    public static int getNetworkType() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    	int networkType = tm.getNetworkType();
        Log.d("cocos2d", "NetworkType : " + networkType);
    	return networkType;
    }
    
    public static int getPhoneType() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    	int phoneType = tm.getPhoneType();
        Log.d("cocos2d", "PhoneType : " + phoneType);
    	return phoneType;
    }
    
    public static String getSimCountryIso() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE); 
    	String simCountryIso = tm.getSimCountryIso();
        Log.d("cocos2d", "SimCountryIso : " + simCountryIso);
    	return simCountryIso;
    }
    
    public static String getSimOperator() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);        
    	String simOperator = tm.getSimOperator();
        Log.d("cocos2d", "SimOperator : " + simOperator);
    	return simOperator;
    }
    
    public static String getSimOperatorName() {
    	TelephonyManager tm = (TelephonyManager)mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    	String simOperatorName = tm.getSimOperatorName();
        Log.d("cocos2d", "SimOperatorName : " + simOperatorName);
    	return simOperatorName;
    }

    /**
     * Returns false when mContext is null or there is no active network; otherwise returns
     * NetworkInfo.isAvailable(), which reports whether the network is available, not whether a
     * connection is established.
     */
    public static boolean isNetworkConnected() {
    	if (mContext != null) {
    		ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE); 
    		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
    		if (mNetworkInfo != null) {
    			return mNetworkInfo.isAvailable(); 
    		}
    	}
    	return false;
    }
}
