/*
 * Defers one of three ComboRequestListener callbacks, each taking a listener and request metadata,
 * as a Runnable chosen by the kind fixed at construction.
 */
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class h implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Request.Listener listener;
    public final RequestMetadata metadata;

    public h(Request.Listener listener, RequestMetadata requestMetadata, int i) {
        this.kind = i;
        this.listener = listener;
        this.metadata = requestMetadata;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 are matched explicitly; every other value, not only 2, reaches the f
        // callback.
        switch (this.kind) {
            case 0:
                ComboRequestListener.h(this.listener, this.metadata);
                return;
            case 1:
                ComboRequestListener.k(this.listener, this.metadata);
                return;
            default:
                ComboRequestListener.f(this.listener, this.metadata);
                return;
        }
    }
}
