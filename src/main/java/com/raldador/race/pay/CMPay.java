/*
 * Adapts the cmgame billing SDK (GameInterface) to PayInterface. pay stores the caller's callback
 * and price-point index, then passes the matching fee code to GameInterface.doBilling with this
 * object as the listener. onResult later reports that same index back to the caller as success or
 * failure. Billing, exit and more-games calls all pass the stored activity, so setActivity has to
 * run before them.
 */
package com.raldador.race.pay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.raldador.tools.Debug;

public class CMPay implements GameInterface.IPayCallback, PayInterface {

	/**
	 * 计费代码列表
	 */
	private static final String[] feeCodes = new String[] { "001", "002",
			"003", "004", "005", "006", "007" };

	/**
	 * 回调对象 <br>
	 * 注意：回调需要及时回收，不能超出一个生命周期使用
	 */
	RaldaDorPayCallback callback = null;

	/**
	 * 标记 本次计费点的下本，回调时需要
	 */
	int feeIndex = -1;

	private Activity activity = null;

	@Override
	public void exit() {
		// Shows the SDK's exit prompt. Confirming kills the process before finishing the activity,
		// and cancelling leaves the app running.
		GameInterface.exit(activity, new GameInterface.GameExitCallback() {

			@Override
			public void onConfirmExit() {
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				activity.finish();
			}

			@Override
			public void onCancelExit() {
				// 取消退出
			}
		});
	}

	@Override
	public String getAbout() {
		return "公司名称：示例公司\n客服电话：0000-00000001\n客服邮箱：support@company.example";
	}

	@Override
	public int getPayType() {
		return 0;
	}

	@Override
	public boolean hasExit() {
		return true;
	}

	@Override
	public boolean hasMoreGame() {
		return true;
	}

	@Override
	public void moreGame() {
		GameInterface.viewMoreGames(activity);
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResult(int rsp, String data, Object extra) {
		// Only result code 1 counts as success; every other code is reported to the caller as a
		// failure with the stored index.
		switch (rsp) {
		case 1:
			// 成功
			callback.onSuccess(feeIndex);
			break;
		default:
			callback.onFaild(feeIndex);
			break;
		}
		// Clearing the callback after each result keeps it from being used beyond this one
		// purchase.
		callback = null;
	}

	@Override
	public void onResume() {
	}

	@Override
	public void pay(int index, final RaldaDorPayCallback callback) {
		// With seven fee codes, an index of 7 or a negative index fails at once without reaching
		// the SDK, and the stored callback and index stay unchanged.
		if (index < 0 || index >= feeCodes.length) {
			Debug.logd("TAR_PAY_CM", "直接回调  feeIndex = " + index);
			callback.onFaild(index);
			return;
		}
		// Both fields are set before doBilling because onResult reads them when the SDK answers.
		this.callback = callback;
		feeIndex = index;
		Debug.logd("TAR_PAY_CM", "调用SDK计费");
		// 调用SDK计费
		GameInterface.doBilling(activity, true, true, feeCodes[index], null, this);
	}

	@Override
	public void setActivity(Activity activity) {
		if (null == activity) {
			GameInterface.initializeApp(activity);
		}
		this.activity = activity;
	}

	public static boolean hasMusic() {
		return true;
	}
}
