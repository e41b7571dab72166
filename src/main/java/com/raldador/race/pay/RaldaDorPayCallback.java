package com.raldador.race.pay;

/**
 * Result of one purchase; index is the fee index that was asked for.
 */
public interface RaldaDorPayCallback {

	void onSuccess(int index);

	void onFaild(int index);
}
