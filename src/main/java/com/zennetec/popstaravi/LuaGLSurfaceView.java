package com.zennetec.popstaravi;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game view that popStar hands to the engine.
 */
public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}
