/*
 * Drives purchase and exit through WarZ for each carrier, setting the SIM operator before the
 * activity is built so that the matching adapter is picked. Static switches on the SDK classes
 * decide every answer: GameInterface.pays, EgamePay.pays and cancels, and Utils.result. They are
 * reset before every test, and results are read from ShadowWarZ's record.
 */
package cn.FENLEVIA.game.WarZ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.unicom.dcLoader.Utils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Purchase and exit through the adapter that the SIM's carrier selects. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWarZ.class)
public class WarZPayTest {

	@Before
	public void reset() {
		ShadowWarZ.calls.clear();
		// With these defaults, China Mobile answers unpaid, Telecom fails, and Unicom returns 2,
		// so each test's first purchase is expected to fail.
		GameInterface.pays = false;
		EgamePay.pays = false;
		EgamePay.cancels = false;
		Utils.result = 2;
	}

	/**
	 * Builds a fresh activity on each call. The codes used are 46000 and 46002, which fall through
	 * to CMPay; 46001 for Unicom; and 46003 and 46011 for Telecom.
	 */
	private WarZ launch(String simOperator) {
		TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(tm).setSimOperator(simOperator);
		return Robolectric.buildActivity(WarZ.class).setup().get();
	}

	/**
	 * Runs posted work, compares the whole record in order, then empties it so the next step
	 * starts clean; calling it with no arguments asserts that nothing was reported.
	 */
	private void assertCalls(String... calls) {
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(calls), ShadowWarZ.calls);
		ShadowWarZ.calls.clear();
	}

	@Test
	public void chinaMobilePurchase() {
		WarZ warz = launch("46000");
		warz.pay(3);
		assertCalls("onSDKPurchaseFailed 3");
		GameInterface.pays = true;
		warz.pay(6);
		assertCalls("onSDKPurchaseSucceed 6");
		// Even with pays set, index 6 succeeds while index 7 still fails, so the outcome depends
		// on the index as well as on the switch.
		warz.pay(7);
		assertCalls("onSDKPurchaseFailed 7");
	}

	@Test
	public void chinaUnicomPurchase() {
		WarZ warz = launch("46001");
		warz.pay(2);
		assertCalls("onSDKPurchaseFailed 2");
		Utils.result = 9;
		warz.pay(5);
		assertCalls("onSDKPurchaseSucceed 5");
		// Result 9 reports success and 2 reports failure, while 0 produces no report at all.
		Utils.result = 0;
		warz.pay(1);
		assertCalls();
	}

	@Test
	public void chinaTelecomPurchase() {
		WarZ warz = launch("46003");
		warz.pay(0);
		assertCalls("onSDKPurchaseFailed 0");
		EgamePay.pays = true;
		warz.pay(5);
		assertCalls("onSDKPurchaseSucceed 5");
		warz.pay(6);
		assertCalls("onSDKPurchaseFailed 6");
		// A cancel from the Telecom SDK reaches the game as a failure, not as
		// onSDKPurchaseCanceled.
		EgamePay.cancels = true;
		warz.pay(4);
		assertCalls("onSDKPurchaseFailed 4");
	}

	@Test
	public void exitAsksThePlayer() {
		// 46011 selects the Telecom path, where exit shows a dialog: its negative button records
		// onSDKCancleExitGame and its positive button records onSDKConfirmExitGame.
		WarZ warz = launch("46011");
		warz.exitGame();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertCalls("onSDKCancleExitGame");
		warz.exitGame();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertCalls("onSDKConfirmExitGame");
	}

	@Test
	public void chinaMobileExitUsesTheSdkDialog() {
		// 46002 is in neither list, so CMPay handles exit and the SDK's own dialog appears;
		// cancelling it records nothing and leaves the activity running.
		WarZ warz = launch("46002");
		warz.exitGame();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertCalls();
		assertFalse(warz.isFinishing());
	}
}
