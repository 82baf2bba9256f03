// Stand-in for the mm.purchasesdk carrier billing SDK's listener (served by no registry): the
// callbacks that the SDK reports its results through.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap details);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap details);

	void onUnsubscribeFinish(int code);
}
