/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package com.unity3d.ads.core.data.manager;

public interface SubscriptionEventHandler {
}
