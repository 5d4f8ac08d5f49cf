package ru.cydatia.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the collectors in parallel on daemon threads.
 */
final class BackgroundExecutor {
    static final ExecutorService executor = Executors.newCachedThreadPool(new DaemonThreadFactory());

    static Future<Object> submit(Callable<Object> call) {
        return executor.submit(call);
    }
}
