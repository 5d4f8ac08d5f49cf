/*
 * Defers one of five timed callbacks as a Runnable holding a target, a payload, and a start and
 * end time. run() casts the target and payload by kind and passes both times on in that order.
 */
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.my.tracker.obfuscated.f3;
import com.my.tracker.obfuscated.m2;

public final class l implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long startTime;
    public final long endTime;

    /**
     * The kind sits between the objects and the times; start and end are stored as given, with no
     * check that end follows start.
     */
    public l(Object obj, Object obj2, int i, long start, long end) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.startTime = start;
        this.endTime = end;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 pass a String payload to audio and video event dispatchers; every value
        // outside 0 to 3, including negatives, reaches m2.a.
        switch (this.kind) {
            case 0:
                ComboRequestListener.e((Request.Listener) this.target, (RequestMetadata) this.payload, this.startTime, this.endTime);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.m((AudioRendererEventListener.EventDispatcher) this.target, (String) this.payload, this.startTime, this.endTime);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.target, (String) this.payload, this.startTime, this.endTime);
                return;
            case 3:
                m2.b((m2) this.target, (Boolean) this.payload, this.startTime, this.endTime);
                return;
            default:
                m2.a((m2) this.target, (f3) this.payload, this.startTime, this.endTime);
                return;
        }
    }
}
