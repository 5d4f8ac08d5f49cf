package ru.evtatia.sdk.auth.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.Duration;
import org.threeten.bp.OffsetDateTime;

/**
 * A class that represents a countdown timer that triggers a callback on each tick and a callback when finished.
 * Uses OffsetDateTime for scheduling.
 */
public final class CountdownScheduler {
    public final Function1 onTick;
    public final Function0 onFinish;

    /**
     * Creates a new instance of [CountdownScheduler].
     *
     * @param onTick callback to trigger on each tick.
     * @param onFinish callback to trigger when the countdown is finished.
     */
    public CountdownScheduler(Function1 onTick, Function0 onFinish) {
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    /** Schedules the countdown. */
    public final void schedule(OffsetDateTime countdownEnd) {
        // A null or past end calls onFinish at once on the calling thread, without starting a
        // timer or any tick.
        if (countdownEnd == null || !countdownEnd.isAfter(OffsetDateTime.now())) {
            invokeOnFinish(this);
        } else {
            scheduleAt(this, countdownEnd);

        }
    }

    public static final Unit invokeOnFinish(CountdownScheduler scheduler) {
        scheduler.onFinish.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit scheduleAt(final CountdownScheduler scheduler, OffsetDateTime countdownEnd) {
        // Rechecked because time passes after schedule's check; an end already reached gives 0 ms.
        // For example, an end 90 s ahead gives 90000 ms.
        long millisInFuture = (countdownEnd.isAfter(OffsetDateTime.now()) ? Duration.between(OffsetDateTime.now(), countdownEnd).toMillis() : 0L);
        (new CallbackCountDownTimer(scheduler, millisInFuture)).start();
        // The timer is not kept, so it cannot be cancelled here and runs until onFinish.
        return Unit.INSTANCE;
    }
}
