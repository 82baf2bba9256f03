package com.zennetec.popstaravi;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.util.Device;
import org.cocos2dx.util.PayManager;
import org.cocos2dx.util.ProcManager;

public class popStar extends Cocos2dxActivity{
    static {
        // The static block loads the native library when the class initialises, before onCreate or
        // the GL view need it.
        System.loadLibrary("cocos2dlua");
    }

	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// 初始化Device
		Device.mContext = this;	
		// PayManager keeps this activity as its context for orders and result toasts.
		PayManager.init(this);
	}
	
    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
        return new LuaGLSurfaceView(this);
    }
    
    //It shall be called when you want to exit my activity.
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
    	// Termination handling runs first, then the default key handling.
    	if(KeyEvent.KEYCODE_BACK == keyCode)
    	{
    		ProcManager.processAppWillTerminate();
    	}
		return super.onKeyUp(keyCode, event);
    }
}
