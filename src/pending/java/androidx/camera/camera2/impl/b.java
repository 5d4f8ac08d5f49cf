/*
 * Defers one of ten callbacks as a Runnable holding a target, a payload and a timestamp; run()
 * casts the fields by kind and forwards them. Kind 4 instead does its work inline, updating the
 * session kept in the static field c.f from an event time. It opens, rolls over or extends that
 * session and then stamps it with the event time.
 */
package androidx.camera.camera2.impl;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.n5;
import com.facebook.appevents.internal.SessionInfo;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.ironsource.Ia;
import com.ironsource.Za;
import com.ironsource.f3;
import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;
import com.my.tracker.obfuscated.i0;
import com.unity3d.mediation.LevelPlayAdError;

public final class b implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    /**
     * Used for kinds that take the target and payload in this order; the caller must pass a kind
     * whose casts in run() fit these objects.
     */
    public b(Object obj, Object obj2, long time, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.timestamp = time;
    }

    public b(Za za, long time, LevelPlayAdError levelPlayAdError) {
        this.kind = 6;
        this.target = za;
        this.timestamp = time;
        this.payload = levelPlayAdError;
    }

    /**
     * Sets kind 4, storing the app id as the target and the context as the payload.
     */
    public b(Context context, String appId, long time) {
        this.kind = 4;
        this.timestamp = time;
        this.target = appId;
        this.payload = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCallbackMap.k((CameraUseCaseAdapter.CaptureCallbackContainer) this.target, (CameraCaptureSession) this.payload, this.timestamp);
                return;
            case 1:
                ComboRequestListener.a((Request.Listener) this.target, (RequestMetadata) this.payload, this.timestamp);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, this.payload, this.timestamp);
                return;
            case 3:
                n5.a((n5) this.target, (Thread) this.payload, this.timestamp);
                return;
            case 4:
                // Starts a new session, or ends the current one once the session timeout has passed.
                long time = this.timestamp;
                String appId = (String) this.target;
                Context context = (Context) this.payload;
                SessionInfo sessionInfo = com.facebook.appevents.internal.c.f;
                // The last event time is read before the null check, so it stays null when no
                // session exists yet.
                Long lastEventTime = sessionInfo == null ? null : sessionInfo.b;
                if (com.facebook.appevents.internal.c.f == null) {
                    com.facebook.appevents.internal.c.f = new SessionInfo(Long.valueOf(time), null, null, 4, null);
                    com.facebook.appevents.internal.l.b(context, appId, com.facebook.appevents.internal.c.h);
                } else if (lastEventTime != null) {
                    // Elapsed is in milliseconds and is compared with a timeout given in seconds,
                    // which defaults to 60 when no settings are cached. With the default, a last
                    // event at 10,000 and a new one at 75,000 give 65,000 > 60,000, so the session
                    // rolls over. An event at 15,000 gives 5,000 and only bumps the counter.
                    long elapsed = time - lastEventTime;
                    String tag = com.facebook.appevents.internal.c.a_4;
                    FetchedAppSettings appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(com.facebook.r.b());
                    if (elapsed > (appSettings == null ? 60 : appSettings.getSessionTimeoutInSeconds()) * 1000) {
                        // The old session is handed on before c.f is replaced, so that call still
                        // sees the session that is ending.
                        com.facebook.appevents.internal.l.d(appId, com.facebook.appevents.internal.c.f, com.facebook.appevents.internal.c.h);
                        com.facebook.appevents.internal.l.b(context, appId, com.facebook.appevents.internal.c.h);
                        com.facebook.appevents.internal.c.f = new SessionInfo(Long.valueOf(time), null, null, 4, null);
                    } else if (elapsed > 1000L) {
                        SessionInfo activeSession = com.facebook.appevents.internal.c.f;
                        if (activeSession != null) {
                            activeSession.d++;
                        }
                    }
                }
                // Whatever path was taken, the session now in c.f gets this event's time as its
                // last event time, which the next call measures the gap from.
                SessionInfo currentSession = com.facebook.appevents.internal.c.f;
                if (currentSession != null) {
                    currentSession.b = time;
                }
                SessionInfo sessionToWrite = com.facebook.appevents.internal.c.f;
                if (sessionToWrite != null) {
                    sessionToWrite.a();
                }

                return;
            case 5:
                Ia.d((Ia) this.target, (f3.c) this.payload, this.timestamp);
                return;
            case 6:
                Za.f((Za) this.target, this.timestamp, (LevelPlayAdError) this.payload);
                return;
            case 7:
                i0.B((i0) this.target, (String) this.payload, this.timestamp);
                return;
            case 8:
                i0.a((i0) this.target, (MiniAppEvent) this.payload, this.timestamp);
                return;
            default:
                i0.y((i0) this.target, (AdEvent) this.payload, this.timestamp);
                return;
        }
    }
}
