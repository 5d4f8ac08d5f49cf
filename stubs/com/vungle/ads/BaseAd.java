package com.vungle.ads;

/** Stands in for a Vungle ad (network SDK): its placement and, once loaded, its creative id. */
public abstract class BaseAd {
    private final String placementId;
    private String creativeId;

    protected BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    protected void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }
}
