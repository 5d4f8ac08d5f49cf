/*
 * Defers one of six tasks as a Runnable carrying a target, a payload, an int code and a label.
 * Most kinds only cast and forward these fields. Kind 3 runs an upload attempt inline, and kind 4
 * decodes an overlay into a shared map. The int field changes role with the kind, serving as a
 * retry count in kind 3.
 */
package androidx.camera.camera2.impl;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.view.CameraController;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.ironsource.B;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;
import java.util.Objects;

public final class g implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int code;
    public final Object label;

    /**
     * The code comes first and the kind second, the reverse of the field order.
     */
    public g(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.target = obj;
        this.payload = obj2;
        this.code = i;
        this.label = obj3;
    }

    public g(CameraCaptureCallback cameraCaptureCallback, CameraCallbackMap cameraCallbackMap, RequestMetadata requestMetadata, int i) {
        this.kind = 0;
        this.target = cameraCaptureCallback;
        this.payload = cameraCallbackMap;
        this.label = requestMetadata;
        this.code = i;
    }

    public g(CameraController cameraController, int i, SessionConfig sessionConfig, CameraSelector cameraSelector) {
        this.kind = 1;
        this.target = cameraController;
        this.code = i;
        this.payload = sessionConfig;
        this.label = cameraSelector;
    }

    @Override
    public final void run() {
        int retryCount;
        switch (this.kind) {
            case 0:
                CameraCallbackMap.i((CameraCaptureCallback) this.target, (CameraCallbackMap) this.payload, (RequestMetadata) this.label, this.code);
                return;
            case 1:
                CameraController.a((CameraController) this.target, this.code, (SessionConfig) this.payload, (CameraSelector) this.label);
                return;
            case 2:
                com.applovin.impl.sdk.m.a((com.applovin.impl.sdk.m) this.target, (String) this.payload, this.code, (String) this.label);
                return;
            case 3:
                Uploader uploader = (Uploader) this.target;
                TransportContext transportContext = (TransportContext) this.payload;
                retryCount = this.code;
                Runnable runnable = (Runnable) this.label;

                // The guard is used twice below: first with a callable built from the event store,
                // then, when offline, with the rescheduling task.
                com.google.android.datatransport.runtime.synchronization.b guard = uploader.f;
                try {
                    com.google.android.datatransport.runtime.scheduling.persistence.d eventStore = uploader.c;
                    Objects.requireNonNull(eventStore);
                    com.facebook.gamingservices.c callable = new com.facebook.gamingservices.c(eventStore, 4);
                    ((com.google.android.datatransport.runtime.scheduling.persistence.j) guard).C(callable);
                    // Uploads only when an active connected network exists; a null NetworkInfo
                    // counts as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // The early return still runs the finally block, so the caller's runnable
                        // is run on this path too.
                        uploader.a(transportContext, retryCount);
                        return;
                    }

                    // No network: hand the context back to be rescheduled.
                    androidx.media3.common.e task = new androidx.media3.common.e(uploader, transportContext, retryCount, 3);
                    ((com.google.android.datatransport.runtime.scheduling.persistence.j) guard).C(task);
                } catch (SynchronizationException e) {
                    // If the guard fails, the context is scheduled again with the count raised by
                    // one, so an attempt made with count 2 is rescheduled with 3.
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.h scheduler = uploader.d;
                    scheduler.b(transportContext, retryCount + 1);
                } finally {
                    // Runs on every exit from the try, whether connected, offline or failed.
                    // Exceptions other than SynchronizationException still propagate after it.
                    runnable.run();
                }
                return;
            case 4:
                SQLiteDocumentOverlayCache overlayCache = (SQLiteDocumentOverlayCache) this.target;
                byte[] bytes = (byte[]) this.payload;
                Map map = (Map) this.label;
                // Here the code is the first argument to the decode, together with the stored
                // bytes.
                com.google.firebase.firestore.model.mutation.b overlay = overlayCache.g(this.code, bytes);
                // Puts hold the map's own monitor, so other code locking the same map sees a
                // consistent view. An overlay whose key is already present replaces the earlier
                // one.
                synchronized (map) {
                    map.put(overlay.b.a, overlay);
                }
                return;
            default:
                B.n((B) this.target, (AdapterErrorType) this.payload, this.code, (String) this.label);
                return;
        }
    }
}
