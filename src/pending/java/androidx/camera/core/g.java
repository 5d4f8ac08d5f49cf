package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A future resolver holding an untyped owner and argument, whose tag chooses between a CameraX and
 * a SurfaceRequest target. The object returned from attachCompleter serves the adapter as a debug
 * label for the future.
 */
public final class g implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final Object b;
    public final Object c;

    public g(int i, Object owner, Object argument) {
        this.a = i;
        // The owner and argument are cast only when attachCompleter runs, so a mismatch with the
        // tag surfaces there.
        this.b = owner;
        this.c = argument;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return CameraX.d((CameraX) this.b, (Context) this.c, completer);
            default:
                return SurfaceRequest.g((SurfaceRequest) this.b, (AtomicReference) this.c, completer);
        }
    }
}
