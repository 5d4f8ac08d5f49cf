/*
 * Builder whose five setters each write one field of the AssetLoadMetrics message held in
 * this.instance: setEnabled writes the cache hit, setTimestamp the cached asset size, setDuration
 * the caching time, setStartTime the load time and setCode the mandatory files requested.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e2;
import com.google.protobuf.s0;

public final class BidMetricsBuilder extends s0 implements e2 {
    public final void setEnabled(boolean enabled) {
        // Every setter here calls copyOnWrite before it casts and writes this.instance, and a new
        // setter should keep that order.
        copyOnWrite();
        AssetLoadMetrics.setCacheHit((AssetLoadMetrics) this.instance, enabled);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        AssetLoadMetrics.setCachedAssetSizeBytes((AssetLoadMetrics) this.instance, timestamp);
    }

    public final void setDuration(long duration) {
        copyOnWrite();
        AssetLoadMetrics.setCachingTimeMs((AssetLoadMetrics) this.instance, duration);
    }

    public final void setStartTime(long startTime) {
        copyOnWrite();
        AssetLoadMetrics.setLoadTimeMs((AssetLoadMetrics) this.instance, startTime);
    }

    public final void setCode(int code) {
        copyOnWrite();
        AssetLoadMetrics.setMandatoryFilesRequested((AssetLoadMetrics) this.instance, code);
    }

    public BidMetricsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
