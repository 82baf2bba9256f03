/*
 * Checks the result codes and messages that PayManager keeps for the game. Billing is answered by
 * Purchase, whose order reports code 401 (ORDER_UNPAID).
 */
package org.cocos2dx.util;

import static org.junit.Assert.assertEquals;

import com.zennetec.popstaravi.PopStarTest;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
	@Before
	public void launch() throws Exception {
		PopStarTest.launch();
	}

	@Test
	public void doPay_isAnsweredUnpaidWithAToast() {
		PayManager.doPay("2", "name", "order");
		assertEquals(2, PayManager.getPayResult());
		assertEquals("支付取消!", PayManager.getPayResultInfo());
		assertEquals("支付取消!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void doPay_resetsAnEarlierResultAndOrdersNothingWithoutContext() {
		// Seeds a paid state first, so the expected -1 and single-space info show that doPay
		// clears the earlier result. With a null context, no order follows to change it.
		PayManager.setPayResult(0);
		PayManager.m_resultInfo = "支付成功！";
		PayManager.mContext = null;
		PayManager.doPay("2", "name", "order");
		assertEquals(-1, PayManager.getPayResult());
		assertEquals(" ", PayManager.getPayResultInfo());
	}

	@Test
	public void billingFinish_countsCodes102And104And1001AsPaid() {
		for (int code : new int[] {102, 104, 1001}) {
			PayManager.setPayResult(-1);
			// Calls the registered billing listener directly. The result is reset to -1 before
			// each call, so every code must move it to 0 on its own.
			OfficialManager.getInstance().mListener.onBillingFinish(code, new HashMap<String, String>());
			assertEquals(0, PayManager.getPayResult());
			assertEquals("支付成功！", PayManager.getPayResultInfo());
		}
	}

	@Test
	public void getMobileOperator_parsesTheOperatorOrGivesZero() {
		PayManager.m_operator = null;
		assertEquals(0, PayManager.getMobileOperator());
		PayManager.m_operator = "46002";
		assertEquals(46002, PayManager.getMobileOperator());
	}
}
