package com.ironsource.mediationsdk.model;

/** Stands in for the mediation SDK's network settings (outside SDK): the network's name. */
public final class NetworkSettings {
    private final String providerName;

    public NetworkSettings(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderName() {
        return providerName;
    }
}
