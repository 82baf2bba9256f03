/*
 * Checks that Device reads phone, SIM, build and network details from the Android services of its
 * context, and logs some of them under the cocos2d tag. Each test first relaunches the activity,
 * which puts a fresh context into the static Device.mContext. Because of that, a test that nulls
 * the context does not affect the next one.
 */
package org.cocos2dx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.zennetec.popstaravi.PopStarTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	@Before
	public void launch() throws Exception {
		PopStarTest.launch();
	}

	private static boolean logged(String message) {
		// Matches whole messages exactly, so a change in the log text, such as different spacing
		// around the colon, fails the test.
		return ShadowLog.getLogsForTag("cocos2d").stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void phoneAndSimDetails_comeFromTelephonyManagerAndAreLogged() {
		// The shadow wraps the same TelephonyManager that Device.mContext returns, so the values
		// set on it are what the getters read back.
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) Device.mContext.getSystemService(Context.TELEPHONY_SERVICE));
		tm.setDeviceId("imei");
		tm.setSubscriberId("imsi");
		tm.setSimSerialNumber("iccid");
		tm.setSimState(TelephonyManager.SIM_STATE_READY);
		tm.setDeviceSoftwareVersion("07");
		tm.setLine1Number("line1");
		tm.setNetworkOperator("mccmnc");
		tm.setNetworkCountryIso("cn");
		tm.setNetworkOperatorName("operator");
		tm.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		tm.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
		tm.setSimCountryIso("hk");
		tm.setSimOperator("simmccmnc");
		tm.setSimOperatorName("simoperator");

		assertEquals("imei", Device.getImei());
		assertEquals("imsi", Device.getImsi());
		assertEquals("iccid", Device.getSimSerialNumber());
		assertEquals(TelephonyManager.SIM_STATE_READY, Device.getSimState());
		assertEquals("07", Device.getDeviceSoftwareVersion());
		assertEquals("line1", Device.getLine1Number());
		assertEquals("mccmnc", Device.getNetworkOperator());
		assertEquals("cn", Device.getNetworkCountryIso());
		assertEquals("operator", Device.getNetworkOperatorName());
		assertEquals(TelephonyManager.NETWORK_TYPE_LTE, Device.getNetworkType());
		assertEquals(TelephonyManager.PHONE_TYPE_GSM, Device.getPhoneType());
		assertEquals("hk", Device.getSimCountryIso());
		assertEquals("simmccmnc", Device.getSimOperator());
		assertEquals("simoperator", Device.getSimOperatorName());
		// Reading the IMEI also writes it to the log as a label, a colon and the value.
		assertTrue(logged("Imei : imei"));
	}

	@Test
	public void buildDetails_comeFromBuild() {
		ShadowBuild.setModel("PopPhone");
		ShadowBuild.setVersionRelease("15");
		assertEquals("PopPhone", Device.getSystemModel());
		assertEquals("15", Device.getSystemVersion());
		// The SDK level is compared as text; a level of 28, for example, must come back as "28".
		assertEquals(String.valueOf(Build.VERSION.SDK_INT), Device.getSDKVersion());
		Device.test();
		assertTrue(logged("AndroidUtil test !!"));
	}

	@Test
	public void isNetworkConnected_needsContextAndAvailableActiveNetwork() {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) Device.mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Sets a connected Wi-Fi network. The fourth argument marks it as available.
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(Device.isNetworkConnected());
		cm.setActiveNetworkInfo(null);
		assertFalse(Device.isNetworkConnected());
		// With no context there is no service to query, and the check answers false rather than
		// throwing.
		Device.mContext = null;
		assertFalse(Device.isNetworkConnected());
	}
}
