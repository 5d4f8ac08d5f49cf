/*
 * Declares a supplier that returns the RequestPolicy to use.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.gatewayclient.RequestPolicy;

public interface RequestPolicyProvider {
    RequestPolicy invoke();
}
