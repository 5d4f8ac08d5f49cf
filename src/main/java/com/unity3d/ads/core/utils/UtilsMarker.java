package com.unity3d.ads.core.utils;

/**
 * Declares no members, so implementing it adds no methods to write.
 */
public interface UtilsMarker {
}
