// Stand-in for the mm.purchasesdk carrier billing SDK (served by no registry; a billing service is
// not rebuilt here). It initialises at once and answers every order unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_FINISHED = 100;
	public static final int ORDER_UNPAID = 401;

	private static Purchase instance;
	private String appId;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_FINISHED);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		HashMap<String, String> details = new HashMap<String, String>();
		details.put("appId", appId);
		details.put("payCode", payCode);
		listener.onBillingFinish(ORDER_UNPAID, details);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_FINISHED:
			return "billing stand-in initialised";
		case ORDER_UNPAID:
			return "not paid: billing stand-in";
		default:
			return "unknown code " + code;
		}
	}
}
