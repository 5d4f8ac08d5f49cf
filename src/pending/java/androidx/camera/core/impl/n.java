/*
 * One set of fields, a boolean and three references, backs three unrelated callback interfaces.
 * Their meaning depends on which callback the instance is built for. As a send callback it settles
 * a task source, as a future resolver it forwards to DeferrableSurfaces, and as a track-info
 * factory it forwards to DefaultTrackSelector. Each method casts the fields to its own types, so
 * an instance only works through the interface that matches its constructor arguments.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.util.concurrent.t0;
import com.google.firebase.crashlytics.internal.common.v;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class n implements CallbackToFutureAdapter.Resolver, DefaultTrackSelector.TrackInfo.Factory, com.google.android.datatransport.g {
    public final Object b;
    public final Object c;
    public final boolean a;
    public final Object d;

    public n(boolean flag, Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.a = flag;
        this.d = third;
    }

    @Override
    public final void a(Exception exception) {
        com.google.firebase.crashlytics.internal.send.b sender = (com.google.firebase.crashlytics.internal.send.b) this.b;
        com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) this.c;
        com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId report = (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId) this.d;

        // A failure completes the task with that exception and skips the wait entirely.
        if (exception != null) {
            source.trySetException(exception);
        } else if (this.a) {
            CountDownLatch latch = new CountDownLatch(1);

            new Thread(new com.google.firebase.appcheck.debug.internal.a(13, sender, latch)).start();

            ExecutorService service = v.a;

            // Wait up to two seconds for the latch, keeping the thread's interrupt status.
            boolean interrupted = false;

            try {
                long time = System.nanoTime();
                long pendingNanos = 2000000000L;
                long deadline = time + 2000000000L;

                // Each interruption recomputes the remaining time from the fixed deadline, so
                // retries do not extend the total. For example, an interrupt after 0.5 s leaves
                // 1.5 s. A timed-out await returns normally and also leaves the loop.
                for (;;) {
                    try {
                        latch.await(pendingNanos, TimeUnit.NANOSECONDS);

                        break;
                    } catch (InterruptedException interruption) {
                        pendingNanos = deadline - System.nanoTime();

                        interrupted = true;
                    }
               }
           } finally {
               if (interrupted) {
                    Thread.currentThread().interrupt();
               }
           }

            // The result is set whether the latch was released or the wait timed out.
            source.trySetResult(report);
        } else {
            source.trySetResult(report);
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        t0 futureRef = (t0) this.b;
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.c;
        java.util.Collection surfaces = (java.util.Collection) this.d;

        return androidx.camera.core.impl.DeferrableSurfaces.a(futureRef, executor, this.a, surfaces, completer);
    }

    @Override
    public final List create(int index, TrackGroup trackGroup, int[] indices) {
        DefaultTrackSelector selector = (DefaultTrackSelector) this.b;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.c;
        int[] data = (int[]) this.d;

        return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.a(selector, parameters, this.a, data, index, trackGroup, indices);
    }
}
