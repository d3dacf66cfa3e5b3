/*
 * Counts down to a deadline, showing the remaining time as HH:mm:ss in a TextView on each tick. It
 * reports whole seconds to an optional listener and finishes the activity at zero. Pausing cancels
 * the timer, and resuming starts a new one from the last remaining time.
 */
package com.melnolix.melnolix_educate.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MyCountDownTimer extends CountDownTimer {
	private Activity mActivity = null;
	private long mRemainingTime = 0;
	private long mInterval = 0;
	private TextView mTvToUpdate = null;
	private onTickListener listener;



	public MyCountDownTimer(Activity activity, long millisInFuture, long countDownInterval, TextView tvToUpdate) {
		super(millisInFuture, countDownInterval);
		this.mActivity = activity;
		this.mInterval = countDownInterval;
		// Seeded with the full duration so that resume() still works if no tick has arrived yet.
		this.mRemainingTime = millisInFuture;
		this.mTvToUpdate = tvToUpdate;

	}

	@Override
	public void onFinish() {
		mActivity.finish();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		this.mRemainingTime = millisUntilFinished;
		if (listener !=null){
			// Integer division drops the remainder, so 59,999 ms reports 59.
			listener.onTick(mRemainingTime/1000);
		}

		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		// Using GMT makes the millisecond count format as a duration instead of a local clock
		// time. For example, 3,723,000 ms shows 01:02:03.
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

		String time = formatter.format(millisUntilFinished);
		mTvToUpdate.setText(time);
	}

	/**
	 * Only cancels the timer. mRemainingTime keeps its value from the last tick for resume().
	 */
	public void pause() {
		// 停止计时，保留剩余时间
		cancel();
	}

	/**
	 * A new instance replaces this one, so callers must keep the returned timer. The listener goes
	 * with it.
	 */
	public MyCountDownTimer resume() {
		// 继续使用剩余时间计数
		MyCountDownTimer countDownTimer = new MyCountDownTimer(mActivity, mRemainingTime, mInterval, mTvToUpdate);
		countDownTimer.setOnTickListener(listener);
		countDownTimer.start();
		return countDownTimer;
	}

	public void setOnTickListener(onTickListener listener) {
       this.listener = listener;
	}

	/**
	 * Receives the remaining time in whole seconds, not milliseconds.
	 */
	public interface onTickListener{
		public void onTick(long time);


	}
}
