/*
 * Runnable that defers one of three single-argument static calls chosen by kind. Kinds 0 and 1
 * treat the stored target as a CameraPresenceProvider, and any other kind casts it to t0 and
 * passes it to DeferrableSurfaces.
 */
package androidx.camera.core.impl;

import com.google.common.util.concurrent.t0;

public final class k implements Runnable {
    public final int a;

    public final Object b;

    public k(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0: {
                CameraPresenceProvider.f((CameraPresenceProvider) this.b);
                break;
            }
            case 1: {
                CameraPresenceProvider.l((CameraPresenceProvider) this.b);
                break;
            }
            default: {
                DeferrableSurfaces.b((t0) this.b);
                break;
            }
        }
    }
}
