/*
 * Lets a one-thread pool use a thread made before the pool exists. newThread stores the pool's
 * worker, opens the latch and returns d's existing thread. That thread's body is run(), which
 * waits on the latch before running the stored worker.
 */
package com.google.firebase.firestore.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class c implements Runnable, ThreadFactory {
    public final d c;
    public final CountDownLatch a;
    public Runnable b;

    public c(d queue) {
        this.c = queue;
        this.a = new CountDownLatch(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        boolean noThreadYet = true;
        if (this.b != null) {
            noThreadYet = false;
        }
        // A second request fails this assertion, so the pool can never hold more than one thread.
        Assert.b(noThreadYet, "Only one thread may be created in an AsyncQueue.");
        this.b = runnable;
        this.a.countDown();
        thread = this.c.c;
        return thread;
    }

    @Override
    public final void run() {
        // Wait until the thread factory has handed over the task to run.
        try {
            this.a.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        this.b.run();
    }
}
