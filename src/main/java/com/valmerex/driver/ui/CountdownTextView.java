/*
 * Shows a one-minute countdown on a text view. start runs the shared timer; each one-second tick
 * formats the remaining seconds into the countdown message and sets counting, and finishing
 * restores the common message and clears it. A listener, if set, receives each tick and the
 * finish, and both message ids can be replaced after construction.
 */
package com.valmerex.driver.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valmerex.driver.R;

public class CountdownTextView extends TextView {
	/**
	 * Kept so onTick can format strings; init sets it in every constructor, before start can run
	 * the timer.
	 */
	Context context;

	int countDownMessageId;
	int commonMessageId;

	OnCountDownListener onCountDownListener;

	boolean counting;

	/**
	 * 60000 ms in 1000 ms steps; onTick gets milliseconds left, divided by 1000 for the shown
	 * seconds, so 42500 shows 42.
	 */
	private CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
		@Override
		public void onFinish() {
			setText(commonMessageId);
			counting = false;

			if (onCountDownListener != null) {
				onCountDownListener.onFinish();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			String countDown = context.getString(countDownMessageId, millisUntilFinished / 1000);
			setText(countDown);
			counting = true;
			if (onCountDownListener != null) {
				onCountDownListener.onTick(millisUntilFinished);
			}
		}
	};

	public CountdownTextView(Context context) {
		super(context);
		init(context);
	}

	public CountdownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CountdownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		countDownMessageId = R.string.Input_GetCheckCodeAgainFormat;
		commonMessageId = R.string.Input_GetCheckCode;
	}

	/**
	 * Stops the ticks without calling onFinish, so the text and the counting flag keep the values
	 * from the last tick.
	 */
	public void cancel() {
		timer.cancel();
	}

	public OnCountDownListener getOnCountDownListener() {
		return onCountDownListener;
	}

	/**
	 * True from the first tick until onFinish runs.
	 */
	public boolean isCountDowning() {
		return counting;
	}

	public void setCommonMessage(int messageId) {
		this.commonMessageId = messageId;
	}

	public void setCountDownMessage(int messageId) {
		this.countDownMessageId = messageId;
	}

	public void setOnCountDownListener(OnCountDownListener listener) {
		this.onCountDownListener = listener;
	}

	public void start() {
		timer.start();
	}

}
