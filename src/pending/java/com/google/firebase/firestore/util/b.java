/*
 * Chooses an uncaught-exception action by kind: 0 passes the throwable to c() on the AsyncQueue
 * held by the owning d, and any other kind hands the thread and the throwable to a static
 * RedirectActivity method.
 */
package com.google.firebase.firestore.util;

import spay.sdk.RedirectActivity;

public final class b implements Thread.UncaughtExceptionHandler {
    public final int a;
    public final Object b;

    public b(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        switch (this.a) {
            case 0:
                ((d) this.b).d.c(th);
                return;
            default:
                RedirectActivity.a((RedirectActivity) this.b, thread, th);
                return;
        }
    }
}
