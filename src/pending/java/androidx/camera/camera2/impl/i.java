/*
 * Defers one of two ComboRequestListener callbacks as a Runnable, carrying the listener, request
 * metadata, a timestamp and frame info captured at construction.
 */
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class i implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Request.Listener listener;
    public final RequestMetadata metadata;
    public final long timestamp;
    public final FrameInfo frameInfo;

    /**
     * The kind comes last among the parameters and is not checked.
     */
    public i(Request.Listener listener, RequestMetadata requestMetadata, long time, FrameInfo frameInfo, int i) {
        this.kind = i;
        this.listener = listener;
        this.metadata = requestMetadata;
        this.timestamp = time;
        this.frameInfo = frameInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls the c callback; every other value calls j with the same four arguments in
        // the same order.
        switch (this.kind) {
            case 0:
                ComboRequestListener.c(this.listener, this.metadata, this.timestamp, this.frameInfo);
                return;
            default:
                ComboRequestListener.j(this.listener, this.metadata, this.timestamp, this.frameInfo);
                return;
        }
    }
}
