/*
 * Adapts the egame pay SDK to PayInterface. pay keeps the index and callback and sends an alias
 * and a description for that index to EgamePay.pay. The SDK then calls paySuccess, payFailed or
 * payCancel, and each of these reports the stored index and clears the pending state. setActivity
 * initializes the SDK and must run before pay or moreGame, which both use the stored activity.
 */
package com.raldador.race.pay;

import android.app.Activity;
import android.content.Intent;

import cn.egame.terminal.moregame.MoreGameActivity;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class CTPay implements PayInterface, EgamePayListener {

	private Activity activity = null;
	private int feeIndex = -1;
	private RaldaDorPayCallback callback = null;

	/**
	 * feeCodes and feeDescribe are read at the same index, so both need six entries; the bounds
	 * check in pay uses only feeCodes.
	 */
	private String[] feeCodes = { "108462", "108462", "108462", "108462",
			"108462", "108462" };

	private String[] feeDescribe = { "全明星礼包", "40000金币", "126000金币", "220000金币",
			"345000金币", "720000金币" };

	@Override
	public String getAbout() {
		return "公司名称：示例公司\n客服电话：0000-00000001\n客服邮箱：support@company.example";
	}

	@Override
	public int getPayType() {
		return 2;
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
		// An index outside 0..5 is reported as failed right away, and the SDK is never called.
		if (index < 0 || index >= feeCodes.length) {
			callback.onFaild(index);
			return;
		}
		this.feeIndex = index;
		this.callback = callback;
		// The SDK gets the item alias under toolsAlias and its label under toolsDesc.
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", feeCodes[index]);
		payParams.put("toolsDesc", feeDescribe[index]);
		EgamePay.pay(activity, payParams, this);
	}

	@Override
	public void setActivity(Activity activity) {
		EgamePay.init(activity);
		this.activity = activity;
	}

	@Override
	public void exit() {

	}

	@Override
	public void moreGame() {
		// Opens the SDK's MoreGameActivity with the bundle built from gamecode.
		Intent intent = new Intent(activity, MoreGameActivity.class);
		intent.putExtras(MoreGameActivity.getBundle(gamecode));
		activity.startActivity(intent);
	}

	private String gamecode = "";

	@Override
	public void paySuccess(Map<String, String> params) {
		callback.onSuccess(feeIndex);
		// Resetting to -1 and null marks that no purchase is pending.
		feeIndex = -1;
		callback = null;
	}

	@Override
	public void payFailed(Map<String, String> params, int errorInt) {
		callback.onFaild(feeIndex);
		feeIndex = -1;
		callback = null;
	}

	@Override
	public void payCancel(Map<String, String> params) {
		// A cancelled payment reaches the caller as onFaild, the same as a failed one.
		callback.onFaild(feeIndex);
		feeIndex = -1;
		callback = null;
	}

}
