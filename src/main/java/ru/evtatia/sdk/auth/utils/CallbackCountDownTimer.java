package ru.evtatia.sdk.auth.utils;

import android.os.CountDownTimer;

/**
 * A [CountDownTimer] implementation that triggers callbacks on tick and finish events.
 *
 * @property scheduler The CountdownScheduler object that holds the onTick and onFinish callbacks.
 * @param millisInFuture The total duration in milliseconds for the countdown.
 */
public final class CallbackCountDownTimer extends CountDownTimer {
    public final CountdownScheduler scheduler;

    public CallbackCountDownTimer(CountdownScheduler scheduler, long millisInFuture) {
        // Ticks about every 1000 ms with the remaining millis. The constructing thread needs a
        // Looper, and callbacks run on it.
        super(millisInFuture, 1000);
        this.scheduler = scheduler;
    }

    @Override
    public final void onFinish() {
        this.scheduler.onFinish.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.scheduler.onTick.invoke(millisUntilFinished);
    }
}
