package com.unity3d.ads.gatewayclient;

/**
 * The policy that a RequestPolicyProvider hands out for a gateway request (its callers name no
 * member of it).
 */
public final class RequestPolicy {
}
