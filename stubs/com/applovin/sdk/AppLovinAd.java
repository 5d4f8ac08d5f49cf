package com.applovin.sdk;

/** Stands in for an AppLovin ad (network SDK): the zone it was loaded for. */
public final class AppLovinAd {
    private final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
