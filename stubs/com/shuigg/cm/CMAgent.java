// Stand-in for the CM analytics agent: it sends nothing.
package com.shuigg.cm;

import android.app.Activity;

public class CMAgent {

	public static void initializeApp(Activity activity) {
	}
}
