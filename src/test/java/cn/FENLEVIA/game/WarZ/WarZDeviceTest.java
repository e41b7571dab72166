/*
 * Checks three paths on a fully set-up WarZ activity: the device id read from the
 * TelephonyManager, the reported channel number, and each adapter's more-games screen. Reports to
 * the game are read from ShadowWarZ's record after the main looper is idled, so any work posted
 * there has run before the check.
 */
package cn.FENLEVIA.game.WarZ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.egame.terminal.moregame.MoreGameActivity;

import com.raldador.race.pay.CMPay;
import com.raldador.race.pay.CTPay;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Device id, channel number and the adapters' more-games screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWarZ.class)
public class WarZDeviceTest {

	private WarZ warz;

	@Before
	public void launch() {
		// The record is static and outlives each test, so it is emptied before every launch.
		ShadowWarZ.calls.clear();
		warz = Robolectric.buildActivity(WarZ.class).setup().get();
	}

	@Test
	public void deviceIdComesFromTelephonyManager() {
		TelephonyManager tm = warz.getSystemService(TelephonyManager.class);
		shadowOf(tm).setDeviceId("867530912345678");
		warz.checkAndroidDeviceID();
		ShadowLooper.idleMainLooper();
		// String concatenation in ShadowWarZ turns a null argument into the text "null", so the
		// second entry shows that the missing id was still reported.
		shadowOf(tm).setDeviceId(null);
		warz.checkAndroidDeviceID();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("onDeviceIDGot 867530912345678", "onDeviceIDGot null"), ShadowWarZ.calls);
	}

	@Test
	public void channelComesFromTheAsset() {
		warz.getMDGChannel();
		ShadowLooper.idleMainLooper();
		// Exactly one entry is expected: launching recorded nothing, and getMDGChannel reported
		// 1001.
		assertEquals(Arrays.asList("onMDGChannel 1001"), ShadowWarZ.calls);
	}

	@Test
	public void moreGames() {
		// CTPay opens the more-games activity through an intent. Its extras are compared with
		// MoreGameActivity.getBundle's result in toString form, because Bundle has no value
		// equality.
		CTPay ct = new CTPay();
		ct.setActivity(warz);
		ct.moreGame();
		Intent intent = shadowOf(warz).getNextStartedActivity();
		assertEquals(MoreGameActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(MoreGameActivity.getBundle("").toString(), intent.getExtras().toString());

		// CMPay shows a dialog for more games instead, and only its message text is checked.
		CMPay cm = new CMPay();
		cm.setActivity(warz);
		cm.moreGame();
		assertEquals("更多游戏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
