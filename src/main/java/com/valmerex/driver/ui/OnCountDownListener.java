/*
 * Receives CountdownTextView's events: onTick with milliseconds left, then onFinish.
 */
package com.valmerex.driver.ui;

public interface OnCountDownListener {

	void onFinish();

	void onTick(long unit);

}
