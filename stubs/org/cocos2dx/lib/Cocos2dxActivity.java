// Stand-in for the cocos2d-x engine's Cocos2dxActivity (the engine is served by no registry and is
// not rebuilt here): an Activity that shows the game view made by onCreateGLSurfaceView().
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateGLSurfaceView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateGLSurfaceView();
}
