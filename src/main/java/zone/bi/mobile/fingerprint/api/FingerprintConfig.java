package zone.bi.mobile.fingerprint.api;

/**
 * Settings of the location signals: how long (ms) a stored value may be served.
 */
public final class FingerprintConfig {
    public final long cachePolicy;

    public FingerprintConfig(long cachePolicy) {
        this.cachePolicy = cachePolicy;
    }
}
