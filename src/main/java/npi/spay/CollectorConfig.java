package npi.spay;

import java.util.Collection;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.e;

/**
 * What a signal collector gathers and where it sends it: the parameter types to collect, those
 * sent hashed, and the collector server's base URL.
 */
public final class CollectorConfig {
    public final String url;
    public final HashSet<e> types;
    public final HashSet<e> hashed;

    public CollectorConfig(String url, Collection<e> types, Collection<e> hashed) {
        this.url = url;
        this.types = new HashSet<>(types);
        this.hashed = new HashSet<>(hashed);
    }
}
