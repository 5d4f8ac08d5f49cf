package com.ironsource.mediationsdk.adunit.adapter.utility;

import java.util.Map;

/** Stands in for the mediation SDK's ad data (outside SDK): the network's configuration values. */
public final class AdData {
    private final Map<String, Object> configuration;

    public AdData(Map<String, Object> configuration) {
        this.configuration = configuration;
    }

    public String getString(String key) {
        Object value = configuration.get(key);
        return value == null ? null : value.toString();
    }
}
