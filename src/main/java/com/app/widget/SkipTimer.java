package com.app.widget;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts the splash ad down on the skip button, then tells the splash it is over.
 */
public class SkipTimer extends CountDownTimer {

	private final Button skipButton;
	private final SplashCallbacks callbacks;

	public SkipTimer(long millisInFuture, long countDownInterval, Button skipButton,
			SplashCallbacks callbacks) {
		super(millisInFuture, countDownInterval);
		this.skipButton = skipButton;
		this.callbacks = callbacks;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		skipButton.setText(skipButton.getResources().getString(R.string.splash_skip,
				millisUntilFinished / 1000));
	}

	@Override
	public void onFinish() {
		callbacks.onFinish();
	}
}
