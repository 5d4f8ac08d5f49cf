/*
 * Supplies a cache directory from the repository each time it is invoked. Mode 0 asks for the
 * UnityAdsCache directory, and any other mode asks for webview_cache.
 */
package com.unity3d.ads.core.data.repository;

import kotlin.jvm.functions.Function0;

public final class CacheDirectoryProvider implements Function0 {
    public final int mode;
    public final AndroidCacheRepository cacheRepository;

    public CacheDirectoryProvider(AndroidCacheRepository androidCacheRepository, int mode) {
        this.mode = mode;
        this.cacheRepository = androidCacheRepository;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.cacheRepository.getCacheDirectory("UnityAdsCache");
            // Every mode other than 0, including negative values, falls through to this branch.
            default:
                return this.cacheRepository.getCacheDirectory("webview_cache");
        }
    }
}
