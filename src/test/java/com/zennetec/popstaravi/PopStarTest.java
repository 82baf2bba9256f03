/*
 * Drives the popStar activity under Robolectric. launch() builds the activity from the manifest's
 * launcher entry, and the other test classes share it. Their setup relies on launch() pointing
 * Device and PayManager at the new activity. The tests here check the content view, the console
 * output and what the Back key does to the process.
 */
package com.zennetec.popstaravi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.cocos2dx.util.Device;
import org.cocos2dx.util.PayManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PopStarTest {
	/** Starts the manifest's launcher activity as Android does: created, started and resumed. */
	public static popStar launch() throws Exception {
		// A null intent here means the package declares no launcher activity. The cast on the
		// return fails if that launcher is not popStar.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zennetec.popstaravi");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (popStar) Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void launch_showsGameViewAndInitialisesDeviceAndBilling() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Uses an autoflushing UTF-8 stream so the print made during launch is captured. The
		// finally block restores System.out even when launch throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		popStar activity;
		try {
			activity = launch();
		} finally {
			System.setOut(console);
		}
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		assertSame(activity, Device.mContext);
		assertSame(activity, PayManager.mContext);
		assertTrue(out.toString("UTF-8").contains("初始化结果："));
	}

	@Test
	public void backKey_terminatesThenFinishes_otherKeysDoNeither() throws Exception {
		popStar activity = launch();
		press(activity, KeyEvent.KEYCODE_SPACE);
		// Space goes first, so the later checks show the effect comes from Back alone.
		// ShadowProcess only records the kill, so the test JVM keeps running.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(activity.isFinishing());
		press(activity, KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(activity.isFinishing());
	}

	private static void press(Activity activity, int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
