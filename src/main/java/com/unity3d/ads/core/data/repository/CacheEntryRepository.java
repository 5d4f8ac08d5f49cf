/*
 * Declares an empty interface with no methods to implement.
 */
package com.unity3d.ads.core.data.repository;

public interface CacheEntryRepository {
}
