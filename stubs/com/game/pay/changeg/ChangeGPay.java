// Stand-in for the China Mobile billing call: it answers at once, unpaid (2) unless a test sets
// pays, then paid (1).
package com.game.pay.changeg;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

public class ChangeGPay {

	public static boolean pays = false;

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, GameInterface.IPayCallback callback) {
		callback.onResult(pays ? 1 : 2, billingIndex, null);
	}
}
