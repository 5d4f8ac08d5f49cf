/*
 * A future resolver carrying an AtomicReference and a tag string, passed along with the completer
 * to one of three static SurfaceRequest methods chosen by the int tag; the returned object becomes
 * the future's debug label.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class z implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final AtomicReference b;
    public final String c;

    /**
     * The String parameter is named tag but is stored in c; the int i, kept in a, selects the
     * branch.
     */
    public z(AtomicReference atomicReference, String tag, int i) {
        this.a = i;
        this.b = atomicReference;
        this.c = tag;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                return SurfaceRequest.a(this.b, this.c, completer);
            case 1:
                return SurfaceRequest.j(this.b, this.c, completer);
            // Any tag other than 0 and 1 uses c.
            default:
                return SurfaceRequest.c(this.b, this.c, completer);
        }
    }
}
