package com.taldabex.commonlib.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 *  倒计时器
 */
public abstract class QdCountDownTimer implements LifecycleObserver {

	/**
	 *
	 * @param millisInFuture
	 *            倒计时总时间 （毫秒,例如倒计时60s，传60 * 1000）
	 * @param countDownInterval
	 *            倒计时间隔时间 (毫秒,例如间隔1s，传1000)
	 */
	public QdCountDownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countdownInterval = countDownInterval;
	}

	/**
	 * 倒计时结束的回调方法
	 */
	public abstract void onFinish();

	/**
	 * 倒计时在某一毫秒数时的回调方法
	 *
	 * @param millisUntilFinished
	 *            倒计时剩余时间（毫秒）
	 */
	public abstract void onTick(long millisUntilFinished);

	/**
	 * 窗口不可见时继续计时
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onStop() {
	}

	/**
	 * 销毁时，停止
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy() {
		cancel();
	}

	// Stop the timer
	public final synchronized void cancel() {
		cancelled = true;
		handler.removeMessages(MSG_TICK);
	}

	/**
	 * Sets the interval in the countdown timer
	 */
	public final void setCountdownInterval(long countdownInterval) {
		// Read on every tick, so a change applies to the next delay. setMillisInFuture only
		// matters at the next start().
		this.countdownInterval = countdownInterval;
	}
	public final void setMillisInFuture(long millisInFuture){
		this.millisInFuture = millisInFuture;
	}

	/**
	 * 启动倒计时
	 */
	public final synchronized QdCountDownTimer start() {
		cancelled = false;

		if (millisInFuture <= 0) {
			onFinish();
			return this;
		}
		// The end time uses elapsedRealtime, so wall-clock changes do not shift it. A non-positive
		// duration calls onFinish on the caller's thread with no tick.
		stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
		handler.sendMessage(handler.obtainMessage(MSG_TICK));
		return this;
	}

	private long millisInFuture;	      // 倒计时总时间

	private long countdownInterval;	      // 倒计时间隔

	private long stopTimeMillis;          // 倒计时结束时间

	private boolean cancelled = false;	  // 取消标示，防止误操作

	private static final int MSG_TICK = 1;	// CountDown message

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			synchronized (QdCountDownTimer.this) {
				// cancel() takes the same lock, so once it returns no further tick or finish runs.
				if (cancelled) {
					return;
				}

				final long millisLeft = stopTimeMillis
						- SystemClock.elapsedRealtime();//剩余时间

				if (millisLeft <= 0) {// 结束

					QdCountDownTimer.this.onFinish();
				} else {
					long lastTickStart = SystemClock.elapsedRealtime();
					QdCountDownTimer.this.onTick(millisLeft);

					// 校正延迟
					long delay;
					long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
					// The last partial step waits only for the time left, e.g. 400 ms, so onFinish
					// is not late.
					if (millisLeft < countdownInterval) {
						delay = millisLeft - lastTickDuration;

						// takes into account user's onTick taking time to
						// execute
						if (delay < 0)
							delay = 0;
					} else {
						// Subtracts onTick's own run time. An interval of 1000 with a 30 ms tick
						// gives 970. A 2300 ms tick gives -1300, which is raised by whole
						// intervals to 700.
						delay = countdownInterval - lastTickDuration;

						// special case: user's onTick took more than interval to
						// complete, skip to next interval
						while (delay < 0)
							delay += countdownInterval;
					}

					sendMessageDelayed(obtainMessage(MSG_TICK), delay);
				}
			}
		}
	};
}
