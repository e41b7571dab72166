// Stand-in for the China Telecom SDK's more-games screen: an empty activity.
package cn.egame.terminal.moregame;

import android.app.Activity;
import android.os.Bundle;

public class MoreGameActivity extends Activity {

	public static Bundle getBundle(String gamecode) {
		Bundle bundle = new Bundle();
		bundle.putString("gamecode", gamecode);
		return bundle;
	}
}
