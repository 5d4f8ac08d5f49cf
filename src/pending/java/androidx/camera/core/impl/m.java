/*
 * Future resolver bound to one deferrable surface. When a completer is attached, it passes the
 * surface and completer to one of two DeferrableSurface helpers and returns that helper's result:
 * kind 0 chooses the first and any other value the second.
 */
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class m implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final DeferrableSurface b;

    public m(DeferrableSurface surface, int kind) {
        this.a = kind;
        this.b = surface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (a) {
            case 0: {
                return DeferrableSurface.a(this.b, completer);
            }
            default: {
                return DeferrableSurface.b(this.b, completer);
            }
        }
    }
}
