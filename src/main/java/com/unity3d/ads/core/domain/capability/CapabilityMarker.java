package com.unity3d.ads.core.domain.capability;

/**
 * Declares no members, so implementing it adds no methods to write.
 */
public interface CapabilityMarker {
}
