/*
 * Adapts the dcLoader Utils pay SDK to PayInterface. setActivity initializes the SDK, pay records
 * the index and callback and asks Utils to charge the fee code at that index, and PayResult maps
 * the SDK's result code back to the caller.
 */
package com.raldador.race.pay;

import android.app.Activity;

import com.raldador.tools.Debug;
import com.unicom.dcLoader.Utils;

public class CUPay implements PayInterface, Utils.UnipayPayResultListener {

	/**
	 * 计费代码列表
	 */
	private static final String[] feeCodes = new String[] { "001", "001",
			"001", "001", "001", "001" };

	private Activity activity;

	private RaldaDorPayCallback callback = null;

	private int feeIndex = -1;

	@Override
	public String getAbout() {
		return "公司名称：示例公司\n客服电话：0000-00000002 \n客服邮箱：support@company.example";
	}

	@Override
	public int getPayType() {
		return 1;
	}

	@Override
	public boolean hasExit() {
		return false;
	}

	@Override
	public boolean hasMoreGame() {
		return false;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void pay(int index, RaldaDorPayCallback callback) {
		// The index must lie in 0..5. Any other value throws ArrayIndexOutOfBoundsException at the
		// feeCodes lookup, after both fields have already been overwritten.
		feeIndex = index;
		this.callback = callback;
		Debug.logd("TAR_PAY_MM", "调用SDK计费");
		Utils.getInstances().pay(activity, feeCodes[index], this);
	}

	@Override
	public void setActivity(Activity activity) {
		Utils.getInstances().initSDK(activity, 0);
		this.activity = activity;
	}

	@Override
	public void exit() {

	}

	@Override
	public void moreGame() {

	}

	@Override
	public void PayResult(String code, int result, String message) {
		// Result 9 means success, and 2 or 3 mean failure. Any other code notifies no one, but the
		// pending state is still cleared below.
		if (result == 9) {
			callback.onSuccess(feeIndex);
		} else if (result == 2) {
			callback.onFaild(feeIndex);
		} else if (result == 3) {
			callback.onFaild(feeIndex);
		}
		feeIndex = -1;
		callback = null;
	}
}
