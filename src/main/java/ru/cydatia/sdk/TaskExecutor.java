/*
 * Static holder for shared background-work state: one single-thread executor built with
 * DaemonThreadFactory that runs tasks one at a time in submission order, the pending future, a
 * cached ConfigResult and an initialized flag.
 */
package ru.cydatia.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class TaskExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
    public static Future pending;
    public static volatile ConfigResult cachedConfig;
    public static volatile boolean initialized = false;
}
