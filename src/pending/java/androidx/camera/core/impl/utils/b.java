/*
 * Runnable that pairs a task with a countdown latch for deferred execution. Kind 0 hands both to a
 * Threads helper, and any other kind hands them to a static method of the imported thread manager.
 */
package androidx.camera.core.impl.utils;

import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.concurrent.CountDownLatch;

public final class b implements Runnable {
    public final int a;

    public final Runnable b;
    public final CountDownLatch c;

    /**
     * The constructor takes task, latch, kind. Only the kind decides the branch, and both
     * references pass through in the same order in either branch.
     */
    public b(Runnable runnable, CountDownLatch latch, int kind) {
         this.a = kind;
         this.b = runnable;
         this.c = latch;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                Threads.a(this.b, this.c);
                break;
            }
            default: {
                Runnable runnable = this.b;
                CountDownLatch latch = this.c;

                IronSourceThreadManager.p(runnable, latch);
                break;
            }
        }
    }
}
