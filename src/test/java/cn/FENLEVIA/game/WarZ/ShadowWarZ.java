/*
 * A Robolectric shadow replaces WarZ's static native callbacks with recorders, so tests can see
 * what the activity would report to the game. Each callback appends one string to the shared calls
 * list: the callback name, a space, then its argument. The list is static and nothing here clears
 * it, so tests that read it empty it first.
 */
package cn.FENLEVIA.game.WarZ;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Records WarZ's native callbacks, which the game library would receive, as "name arg". */
@Implements(WarZ.class)
public class ShadowWarZ extends ShadowActivity {

	/**
	 * For example, a successful purchase of fee index 6 adds "onSDKPurchaseSucceed 6", and a null
	 * device id adds "onDeviceIDGot null".
	 */
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void onSDKPurchaseSucceed(int pid) {
		calls.add("onSDKPurchaseSucceed " + pid);
	}

	@Implementation
	protected static void onSDKPurchaseFailed(int pid) {
		calls.add("onSDKPurchaseFailed " + pid);
	}

	@Implementation
	protected static void onSDKPurchaseCanceled(int pid) {
		calls.add("onSDKPurchaseCanceled " + pid);
	}

	@Implementation
	protected static void onSDKConfirmExitGame() {
		calls.add("onSDKConfirmExitGame");
	}

	@Implementation
	protected static void onSDKCancleExitGame() {
		calls.add("onSDKCancleExitGame");
	}

	@Implementation
	protected static void onMDGChannel(int channelID) {
		calls.add("onMDGChannel " + channelID);
	}

	@Implementation
	protected static void onDeviceIDGot(String deviceID) {
		calls.add("onDeviceIDGot " + deviceID);
	}
}
