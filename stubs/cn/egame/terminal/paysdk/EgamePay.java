// Stand-in for the China Telecom billing SDK: it answers at once, a failure unless a test sets
// pays (success) or cancels (the player cancelled).
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {

	public static boolean pays = false;

	public static boolean cancels = false;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (cancels) {
			listener.payCancel(params);
		} else if (pays) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
