/*
 * Measures asset loading for reporting. loadAsset counts each request, times the loader call and
 * records its outcome, and snapshot summarises the totals at any moment. The counters, key sets
 * and time marks are shared state guarded by the instance lock. loadAsset holds that lock only
 * around its bookkeeping and never across the suspending loader. Caching time is the span from the
 * earliest start to the latest end over all loads, not a sum of their durations.
 */
package com.unity3d.ads.core.data.model

import com.unity3d.ads.core.domain.SuspendAssetLoader
import com.unity3d.ads.core.domain.ValueMapper
import kotlin.time.ComparableTimeMark
import kotlin.time.TimeSource

internal class AssetCacheTracker(
    private val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic,
) {
    /**
     * Null until the first load is recorded; after that, the two marks bound every recorded load.
     */
    private var startMark: ComparableTimeMark? = null
    private var endMark: ComparableTimeMark? = null

    private var startedCount: Int = 0
    private var cachedCount: Int = 0

    private val requestedFiles: MutableSet<String> = LinkedHashSet()  // every asset key passed to loadAsset
    private val cachedFiles: MutableSet<String> = LinkedHashSet()   // assets whose load produced a CachedAsset
    private val assetSizes: LinkedHashMap<String, Long> = LinkedHashMap() // per asset key

    @Synchronized
    fun recordAsset(
        key: String,
        startMark: ComparableTimeMark,
        endMark: ComparableTimeMark,
        asset: CachedAsset?,
    ) {
        // Widens the window: loads running from 0 to 40 ms and from 10 to 70 ms give a start of 0
        // and an end of 70, so cachingTimeMs is 70.
        this.startMark = this.startMark?.let { minOf(it, startMark) } ?: startMark
        this.endMark = this.endMark?.let { maxOf(it, endMark) } ?: endMark

        // A failed load or a null mapping only extends the time window and is not counted as
        // cached.
        asset ?: return

        cachedFiles.add(key)

        if (asset.fromCache) {
            cachedCount++
        }

        // Negative sizes are left out of the total; a repeated key keeps only its latest size.
        if (asset.sizeBytes >= 0) {
            assetSizes[key] = asset.sizeBytes
        }
    }

    internal data class CachedAsset(
        val fromCache: Boolean,
        val sizeBytes: Long,
    )

    data class Snapshot(
        val cacheHit: Boolean?,
        val cachedAssetSizeBytes: Long?,
        val cachingTimeMs: Long?,
        val mandatoryFilesRequested: Int?,
        val mandatoryFilesCached: Int?,
    )

    @Synchronized
    fun snapshot(): Snapshot {
        /**
         * True only when every started load came from cache; 3 started with 2 fromCache gives
         * false. Loads still running count as started.
         */
        val cacheHit = if (startedCount != 0) {
            cachedCount == startedCount
        } else {
            null
        }

        /**
         * Null rather than 0 when no size was recorded.
         */
        val cachedAssetSizeBytes = assetSizes.values.takeIf { it.isNotEmpty() }?.sum()

        val cachingTimeMs = if (startMark != null && endMark != null) {
            (endMark!! - startMark!!).inWholeMilliseconds
        } else {
            null
        }

        val mandatoryFilesRequested = requestedFiles.takeIf { it.isNotEmpty() }?.size
        /**
         * Reported whenever something was requested, even when nothing has been cached yet.
         */
        val mandatoryFilesCached = cachedFiles.takeIf { requestedFiles.isNotEmpty() }?.size

        return Snapshot(
            cacheHit = cacheHit,
            cachedAssetSizeBytes = cachedAssetSizeBytes,
            cachingTimeMs = cachingTimeMs,
            mandatoryFilesRequested = mandatoryFilesRequested,
            mandatoryFilesCached = mandatoryFilesCached,
        )
    }

    suspend fun loadAsset(
        key: String,
        loader: SuspendAssetLoader,
        mapper: ValueMapper,
    ): Any? {
        // Counted before the loader runs, so a snapshot taken mid-load sees the asset as started
        // but not cached.
        synchronized(this) {
            startedCount++
            requestedFiles.add(key)
        }

        val tryingToLoadAssetStart = timeSource.markNow()

        val asset = try {
            loader.invoke()
        } catch (e: Throwable) {
            // A failure still records its timing, then rethrows the original exception.
            recordAsset(
                key = key,
                startMark = tryingToLoadAssetStart,
                endMark = timeSource.markNow(),
                asset = null,
            )
            throw e
        }
        // The mapper must return a CachedAsset or null; anything else throws a ClassCastException
        // here after a successful load.
        recordAsset(
            key = key,
            startMark = tryingToLoadAssetStart,
            endMark = timeSource.markNow(),
            asset = mapper.invoke(asset) as CachedAsset?,
        )

        return asset
    }

    companion object
}
