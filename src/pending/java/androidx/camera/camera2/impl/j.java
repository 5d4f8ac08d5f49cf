/*
 * Defers one of five callbacks as a Runnable holding a target, a metadata slot, an extra object
 * and a timestamp. Kinds 0 and 1 forward a request listener with its metadata, kinds 2 and 3
 * forward a tracker call with a name, and kind 4 forwards a metric report. The extra slot is cast
 * to a different type for each kind.
 */
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;

import com.my.tracker.obfuscated.i0;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.util.Map;

public final class j implements Runnable {
    // Selects which callback run() dispatches to.
    public final int kind;
    public final Object target;
    public final Object metadata;
    public final Object extra;
    public final long timestamp;

    /**
     * For kinds 2 and 3, run() casts the extra object to a Map for kind 2 and to a String for kind
     * 3.
     */
    public j(i0 tracker, String name, Object obj, long time, int i) {
        this.kind = i;
        this.target = tracker;
        this.metadata = name;
        this.extra = obj;
        this.timestamp = time;
    }

    /**
     * For kinds 0 and 1 the extra value is typed as UnsafeWrapper here. run() casts it to
     * RequestFailure for kind 0 and to FrameMetadata for kind 1, so it must also be of that type.
     */
    public j(Request.Listener listener, RequestMetadata requestMetadata, long time, UnsafeWrapper unsafeWrapper, int i) {
        this.kind = i;
        this.target = listener;
        this.metadata = requestMetadata;
        this.timestamp = time;
        this.extra = unsafeWrapper;
    }

    /**
     * Fixes kind 4, storing the impression id in the metadata slot and the route id in the extra
     * slot.
     */
    public j(Sdk.SDKMetric.SDKMetricType metricType, long time, com.vungle.ads.internal.util.s impressionId, String routeId) {
        this.kind = 4;
        this.target = metricType;
        this.timestamp = time;
        this.metadata = impressionId;
        this.extra = routeId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Request.Listener listener = (Request.Listener) this.target;
                RequestMetadata requestMetadata = (RequestMetadata) this.metadata;
                RequestFailure requestFailure = (RequestFailure) this.extra;
                ComboRequestListener.i(listener, requestMetadata, this.timestamp, requestFailure);
                return;
            case 1:
                Request.Listener partialListener = (Request.Listener) this.target;
                RequestMetadata partialMetadata = (RequestMetadata) this.metadata;
                FrameMetadata frameMetadata = (FrameMetadata) this.extra;
                ComboRequestListener.g(partialListener, partialMetadata, this.timestamp, frameMetadata);
                return;
            case 2:
                i0.f((i0) this.target, (String) this.metadata, (Map) this.extra, this.timestamp);
                return;
            case 3:
                i0.i((i0) this.target, (String) this.metadata, (String) this.extra, this.timestamp);
                return;
            // Reached by kind 4 and by any value above it.
            default:
                Sdk.SDKMetric.SDKMetricType metricType = (Sdk.SDKMetric.SDKMetricType) this.target;
                com.vungle.ads.internal.util.s impressionId = (com.vungle.ads.internal.util.s) this.metadata;
                String routeId = (String) this.extra;
                AnalyticsClient.b(metricType, this.timestamp, impressionId, routeId);
                return;
        }
    }
}
