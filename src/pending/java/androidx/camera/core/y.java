/*
 * A Runnable that captures a Consumer and a Surface and, when run, passes both to one of three
 * static SurfaceRequest methods chosen by the tag.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

public final class y implements Runnable {
    public final int a;
    public final Consumer b;
    public final Surface c;

    public y(Consumer consumer, Surface surface, int i) {
        this.a = i;
        this.b = consumer;
        this.c = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                SurfaceRequest.f(this.b, this.c);
                return;
            case 1:
                SurfaceRequest.e(this.b, this.c);
                return;
            // Tags 2 and above go to i.
            default:
                SurfaceRequest.i(this.b, this.c);
                return;
        }
    }
}
