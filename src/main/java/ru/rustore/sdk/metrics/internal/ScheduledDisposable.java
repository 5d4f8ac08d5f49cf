package ru.rustore.sdk.metrics.internal;

import java.util.concurrent.ScheduledFuture;

import ru.rustore.sdk.reactive.core.Disposable;

/**
 * Cancels one scheduled task; a task already running is left to finish.
 */
public final class ScheduledDisposable implements Disposable {

    public final ScheduledFuture<?> future;

    public ScheduledDisposable(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}
