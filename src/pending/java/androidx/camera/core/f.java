/*
 * A Runnable that captures a CameraX, a context, an executor, an int count, a completer and a
 * millisecond value, then forwards them all to one of two static CameraX methods. The two
 * constructors take the same values in different orders; which one is used sets the tag and
 * therefore the target.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class f implements Runnable {
    public final int a;
    public final CameraX b;
    public final Context c;
    public final Executor d;
    public final int e;
    public final CallbackToFutureAdapter.Completer f;
    public final long g;

    /**
     * Parameter order here differs from the second constructor, yet both fill the same fields, so
     * run does not depend on which order a caller used.
     */
    public f(CameraX cameraX, Executor executor, long millis, int attempt, Context context, CallbackToFutureAdapter.Completer completer) {
        this.a = 0;
        this.b = cameraX;
        this.d = executor;
        this.g = millis;
        this.e = attempt;
        this.c = context;
        this.f = completer;
    }

    public f(CameraX cameraX, Context context, Executor executor, int attempt, CallbackToFutureAdapter.Completer completer, long millis) {
        this.a = 1;
        this.b = cameraX;
        this.c = context;
        this.d = executor;
        this.e = attempt;
        this.f = completer;
        this.g = millis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        CallbackToFutureAdapter.Completer completer = this.f;
        switch (i) {
            case 0:
                CameraX cameraX = this.b;
                Executor executor = this.d;
                long millis = this.g;
                // The fields are passed in the order context, executor, count, completer, millis,
                // not the constructor's order.
                CameraX.e(cameraX, this.c, executor, this.e, completer, millis);
                return;
            default:
                CameraX.f(this.b, this.c, this.d, this.e, completer, this.g);
                return;
        }
    }
}
