/*
 * Adapts a single-threaded ScheduledThreadPoolExecutor to the reactive Dispatcher interface,
 * running work either at once or after a delay, and returns delayed work as a Disposable handle.
 */
package ru.rustore.sdk.metrics.internal;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.rustore.sdk.reactive.core.Dispatcher;
import ru.rustore.sdk.reactive.core.Disposable;

public final class ScheduledDispatcher implements Dispatcher {

    /**
     * One core thread, so queued tasks run one at a time and never in parallel.
     */
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    @Override
    public void execute(Function0<Unit> function0) {
        // The Future from submit is dropped, so an exception thrown by function0 is held in that
        // Future and is not rethrown here.
        executor.submit(() -> function0.invoke());
    }

    @Override
    public Disposable executeDelayed(long delay, TimeUnit timeUnit, Function0<Unit> function0) {
        ScheduledFuture<?> scheduled = executor.schedule(() -> function0.invoke(), delay, timeUnit);
        // The caller gets the executor's future only through this Disposable wrapper.
        return new ScheduledDisposable(scheduled);
    }
}
