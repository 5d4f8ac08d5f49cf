package com.unity3d.ads.core.domain.capability;

import java.util.List;

/**
 * invoke() returns a raw List; the shown code sets no element type.
 */
public interface CapabilityListProvider {
    List invoke();
}
