/*
 * Operations each carrier adapter provides; SmsPayFactory uses setActivity, pay, hasExit, exit,
 * onPause and onResume, and pay reports through RaldaDorPayCallback.
 */
package com.raldador.race.pay;

import android.app.Activity;

/**
 * One carrier's billing, as SmsPayFactory drives it.
 */
public interface PayInterface {

	void exit();

	String getAbout();

	int getPayType();

	boolean hasExit();

	boolean hasMoreGame();

	void moreGame();

	void onDestroy();

	void onPause();

	void onResume();

	void pay(int index, RaldaDorPayCallback callback);

	void setActivity(Activity activity);
}
