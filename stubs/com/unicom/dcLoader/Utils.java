// Stand-in for the China Unicom billing SDK: it answers at once with result, 2 (failed) unless a
// test sets 9 (paid) or another code.
package com.unicom.dcLoader;

import android.app.Activity;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String code, int result, String message);
	}

	public static int result = 2;

	private static final Utils instance = new Utils();

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Activity activity, int mode) {
	}

	public void pay(Activity activity, String code, UnipayPayResultListener listener) {
		listener.PayResult(code, result, null);
	}
}
