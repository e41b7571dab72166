// Stand-in for the Umeng analytics helper: it sends nothing.
package com.umeng.mobclickcpp;

import android.content.Context;

public class MobClickCppHelper {

	public static void init(Context context) {
	}
}
