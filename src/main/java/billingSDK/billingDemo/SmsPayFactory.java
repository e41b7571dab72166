/*
 * Picks one carrier billing adapter from the SIM operator code and sends purchases, exit and
 * pause/resume to it through one static instance. getInstance returns null until init has run, and
 * the instance methods all need the object that init creates. pay wraps the caller's
 * SmsPurchaseListener in a RaldaDorPayCallback, so adapter results arrive as a success or as a
 * failure with a message. exitGame hands over to the adapter's own exit when it has one; otherwise
 * it shows a two-button dialog whose buttons map onto the exit listener.
 */
package billingSDK.billingDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import com.raldador.race.pay.CMPay;
import com.raldador.race.pay.CTPay;
import com.raldador.race.pay.CUPay;
import com.raldador.race.pay.PayInterface;
import com.raldador.race.pay.RaldaDorPayCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Picks the carrier's billing adapter from the SIM and hands the game's purchases, exit and
 * lifecycle to it.
 */
public class SmsPayFactory {

	/**
	 * The game receives pay's outcome here; pay reports through onPurchaseSucceed and
	 * onPurchaseFailed.
	 */
	public interface SmsPurchaseListener {
		void onPurchaseCanceld();

		void onPurchaseFailed(String message);

		void onPurchaseInfo(String info);

		void onPurchaseSucceed();
	}

	/**
	 * Answer from the dialog that exitGame shows when the adapter has no exit flow of its own.
	 */
	public interface SmsExitGameListener {
		void onExitGameCancelExit();

		void onExitGameConfirmExit();
	}

	/** China Unicom's operator codes; China Mobile's and any other SIM use CMPay. */
	private static final List<String> CU_OPERATORS = Arrays.asList("46001", "46006", "46009");

	/** China Telecom's operator codes. */
	private static final List<String> CT_OPERATORS = Arrays.asList("46003", "46005", "46011");

	/**
	 * Null before the first init; each further init replaces it.
	 */
	private static SmsPayFactory instance = null;

	private final PayInterface payInterface;

	private SmsPayFactory(PayInterface payInterface) {
		this.payInterface = payInterface;
	}

	/**
	 * getSimOperator gives MCC+MNC, and that code is matched against the two lists. For example,
	 * "46003" picks CTPay, while an unlisted code such as "46000" or "46002" falls through to
	 * CMPay. The adapter receives the activity before the instance is published.
	 */
	public static void init(Activity activity) {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		PayInterface payInterface;
		if (CU_OPERATORS.contains(operator)) {
			payInterface = new CUPay();
		} else if (CT_OPERATORS.contains(operator)) {
			payInterface = new CTPay();
		} else {
			payInterface = new CMPay();
		}
		payInterface.setActivity(activity);
		instance = new SmsPayFactory(payInterface);
	}

	public static SmsPayFactory getInstance() {
		return instance;
	}

	/**
	 * Lifecycle calls go on to the adapter; the activity argument is not passed along.
	 */
	public void onResume(Activity activity) {
		payInterface.onResume();
	}

	public void onPause(Activity activity) {
		payInterface.onPause();
	}

	/**
	 * Passes the fee index to the adapter and translates its callback: success becomes
	 * onPurchaseSucceed, and failure becomes onPurchaseFailed with a message that contains the
	 * index. The adapter decides whether and when a callback arrives.
	 */
	public void pay(Activity activity, int index, final SmsPurchaseListener listener, boolean showDialog) {
		payInterface.pay(index, new RaldaDorPayCallback() {

			@Override
			public void onSuccess(int index) {
				listener.onPurchaseSucceed();
			}

			@Override
			public void onFaild(int index) {
				listener.onPurchaseFailed("计费点 " + index + " 计费失败");
			}
		});
	}

	public void exitGame(Activity activity, final SmsExitGameListener listener) {
		// An adapter with its own exit flow takes over entirely, and the listener is not called
		// from here in that case.
		if (payInterface.hasExit()) {
			payInterface.exit();
			return;
		}
		// The positive button confirms the exit and the negative button cancels it, each through
		// the listener.
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExitGameConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExitGameCancelExit();
					}
				}).show();
	}
}
