/*
 * Creates the native session and wires up its platform hooks. Construction reads a private
 * preferences file, hands a Coherence source to the native bridge, and keeps the returned handle.
 * It then builds two attribute readers and schedules a registration task on the main thread.
 * Finally it starts a background warm-up thread.
 */
package com.unity3d.coherence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class CoherenceSession {

    public static volatile CoherenceSession instance;

    public final long nativeHandle;

    public final CommonAttributesReader attributes;
    public final CommonAttributesReader platformAttributes;

    public CoherenceSession(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.unity3d.coherence.prefs", Context.MODE_PRIVATE);
        Coherence source = new Coherence(context, prefs);
        long handle = CoherenceBridge.init(source, context, "0.3.0", 2);
        // A zero handle means native initialization failed. Construction then ends with an
        // exception, and no handle is stored.
        if (handle == 0L) {
            androidx.room.h.m("native initialization returned null (source=2)");
            throw null;
        }
        this.nativeHandle = handle;
        this.attributes = new CommonAttributesReader(this);
        this.platformAttributes = new CommonAttributesReader(this);
        try {
            // The registration task always runs on the main thread.
            Application app = (Application) context.getApplicationContext();
            Runnable register = new androidx.media3.exoplayer.audio.b(handle, app);
            // The registration task runs inline when the constructor is already on the main
            // looper; otherwise it is posted there. Any RuntimeException from either path is
            // swallowed so the session is still built.
            if (Looper.myLooper() == Looper.getMainLooper()) register.run();
            else new Handler(Looper.getMainLooper()).post(register);
        } catch (RuntimeException ignored) {
        }
        try {
            Thread warm = new Thread(new WarmUpTask(handle), "udl-warm");
            // A daemon thread does not keep the process alive. Failure to start the thread is
            // ignored.
            warm.setDaemon(true);
            warm.start();
        } catch (Throwable ignored) {}
    }
}
