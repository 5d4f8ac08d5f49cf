package app.signals;

import zone.bi.mobile.fingerprint.api.FingerprintConfig;

/**
 * Parameters a collector hands to its signals.
 */
public final class CollectorParams {
    public final FingerprintConfig locationConfig;

    public CollectorParams(FingerprintConfig locationConfig) {
        this.locationConfig = locationConfig;
    }
}
