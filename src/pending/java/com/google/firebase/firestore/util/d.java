/*
 * Runs an AsyncQueue's work on one daemon thread named FirestoreWorker. The constructor makes that
 * thread through c, then builds executor a with c as its thread factory, so a's only worker runs
 * on it, and uncaught errors there go to b with kind 0. a(callable) turns a callable into a Task
 * completed on that thread.
 */
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class d implements Executor {
    public final com.google.firebase.database.core.utilities.b a;
    public final AsyncQueue d;
    public final Thread c;
    /**
     * Once true, execute drops every runnable without error.
     */
    public boolean b;

    public d(final AsyncQueue queue) {
        this.d = queue;
        c workerThreadFactory = new c(this);
        Thread newThread = Executors.defaultThreadFactory().newThread(workerThreadFactory);
        this.c = newThread;
        newThread.setName("FirestoreWorker");
        newThread.setDaemon(true);
        newThread.setUncaughtExceptionHandler(new b(this, 0));
        com.google.firebase.database.core.utilities.b poolExecutor = new com.google.firebase.database.core.utilities.b(this, workerThreadFactory, 1);
        this.a = poolExecutor;
        poolExecutor.setKeepAliveTime(3L, TimeUnit.SECONDS);
        this.b = false;
    }

    public final Task a(final Callable callable) {
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        try {
            execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // A value or Exception from the callable completes the task; an Error is
                        // not caught and reaches the thread's uncaught handler.
                        taskCompletionSource.setResult(callable.call());
                    } catch (Exception e) {
                        taskCompletionSource.setException(e);
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            // After a rejection, or when execute drops the runnable because b is set, the returned
            // task never completes.
            Logger.a(2, "AsyncQueue", "Refused to enqueue task after panic");
        }
        return taskCompletionSource.getTask();
    }

    @Override
    public final synchronized void execute(Runnable runnable) {
        if (!this.b) {
            this.a.execute(runnable);
        }
    }
}
