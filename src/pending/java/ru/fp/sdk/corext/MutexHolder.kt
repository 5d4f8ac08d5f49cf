/*
 * Collects pending SampleSource entries in entriesFlow and sends them in batches to the
 * SyncController pipeline. start seeds the pending list from itemState and launches three jobs on
 * coroutineHost, each given this instance. mergeItems adds entries with de-duplication by value.
 * flush takes the whole pending list at once, optionally keeps only the newest thirdKey entries,
 * and passes it to dispatch, which groups by key and drops repeats before submitting. flush and
 * mergeItems share lock, so they never run at the same time.
 */
package ru.fp.sdk.corext

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

class MutexHolder(
    val coroutineHost: CoroutineHost,
    val itemState: ListState,
    val syncLazy: Lazy<SyncController>,
    val configLazy: Lazy<ComponentConfig>,
) : AsyncAction {
    /**
     * Incremented once per mergeItems call, even when no new entry survives de-duplication.
     */
    val countFlow = MutableStateFlow(0)
    val lock = Mutex()
    val flagsFlow = MutableStateFlow<Set<String>>(emptySet())
    val entriesFlow = MutableStateFlow<List<SampleSource>>(emptyList())

    override suspend fun start() {
        // Replaces, rather than merges, whatever is pending with the current items, and does so
        // without taking lock.
        entriesFlow.value = itemState.items.value
        val profileState = configLazy.value.profileState

        coroutineHost.launch(ProfileCollectLambda(
            PreparedQuery(
                ProfileStateFlow(profileState).distinctUntilChanged(), this
            ), this, null
        ))

        coroutineHost.launch(
            ItemsObserver(
                this, null
            )
        )

        coroutineHost.launch(DebouncedCollectLambda(this, null))
    }

    suspend fun flush(keepLatest: Boolean) {
        lock.lock()
        try {
            val flow = entriesFlow
            var current: List<SampleSource>

            // Takes the list and leaves an empty one in one atomic step, retrying if another
            // writer changed it, so an entry written concurrently is either in this batch or kept
            // for the next.
            do {
                current = flow.value
            } while (!flow.compareAndSet(current, emptyList()))

            val list = current

            if (keepLatest && list.isNotEmpty()) {
                // 1. Находим максимальный timestamp среди записей с ключом StringTable.thirdKey
                var latest = 0L

                val iterator = list.iterator()
                if (!iterator.hasNext()) throw NoSuchElementException()

                val first = iterator.next()
                if (first.key == StringTable.thirdKey) {
                    latest = first.timestamp
                }

                while (iterator.hasNext()) {
                    val next = iterator.next()
                    var timestamp = 0L
                    if (next.key == StringTable.thirdKey) {
                        timestamp = next.timestamp
                    }
                    if (latest < timestamp) latest = timestamp
                }

                // 2. Фильтруем
                val filtered = ArrayList<SampleSource>()
                for (entry in list) {
                    // Записи с ключом StringTable.thirdKey берем только с максимальным timestamp,
                    // остальные берем всегда.
                    if (entry.key != StringTable.thirdKey || entry.timestamp == latest) {
                        filtered.add(entry)
                    }
                }
                dispatch(filtered)
            } else {
                // no additional dedup: dispatch as is
                dispatch(list)
            }
        } finally {
            lock.unlock()
        }
    }

    fun dispatch(list: List<SampleSource>) {
        // An empty batch returns before syncLazy is read, so the lazy is not initialised by it.
        if (list.isEmpty()) return

        val map = LinkedHashMap<String, ArrayList<SampleSource>>()

        // Entries are grouped by key in the order of each key's first appearance, so [a1, b1, a2]
        // comes out as [a1, a2, b1].
        outer@ for (entry in list) {
            val key = entry.key
            if (!map.containsKey(key)) {
                map[key] = ArrayList()
            }

            val bucket = map.getValue(key)

            // Skip an entry whose value is already present under the same key
            val bucketIterator = bucket.iterator()
            while (bucketIterator.hasNext()) {
                val item = bucketIterator.next()

                // Two entries under one key count as equal when their expiring or name values
                // match, or both are SyncRecord (compared as null), so a second SyncRecord under a
                // key is always skipped; any other subtype throws.
                val existingValue = when (item) {
                    is TimedKeyEntry -> item.expiring
                    is KeyedToken -> item.name
                    is SyncRecord -> null
                    else -> throw NoWhenBranchMatchedException()
                }

                val newValue = when (entry) {
                    is TimedKeyEntry -> entry.expiring
                    is KeyedToken -> entry.name
                    is SyncRecord -> null
                    else -> throw NoWhenBranchMatchedException()
                }

                if (existingValue == newValue) continue@outer
            }

            bucket.add(entry)
        }

        // build final result
        val merged = ArrayList<SampleSource>()
        for (bucketEntries in map.values) {
            merged.addAll(bucketEntries)
        }

        val controller = syncLazy.value
        val entries = merged.toList()

        controller.pipeline.submit(true) {
            sendToPipeline(entries)
        }
    }

    suspend fun mergeItems(first: ArrayList<SampleSource>, second: ArrayList<SampleSource>) {
        this.lock.lock()
        try {
            val flow = this.entriesFlow

            while (true) {
                val current = flow.value
                // Pending entries come before the new ones, so when two share a value, the one
                // already pending is kept.
                val combined = current + first + second

                // Keep the first entry for each value, preserving order
                val seen = HashSet<Any?>()
                val mergedList = ArrayList<SampleSource>()

                for (item in combined) {
                    if (seen.add(item.value)) {
                        mergedList.add(item)
                    }
                }

                // On a lost race the merge is recomputed from the fresh value.
                if (flow.compareAndSet(current, mergedList)) {
                    break
                }
            }

            this.countFlow.update { it + 1 }
        } finally {
            this.lock.unlock()
        }
    }

    /**
     * Keeps current elements first, then maps new items, stopping after 500 additions; duplicates
     * still use up the count, so the set can end up smaller than 500, and items past the limit are
     * never passed to function.
     */
    fun updateSet(flow: MutableStateFlow<Set<String>>, list: List<Any>, function: (Any) -> String) {
        while (true) {
            val current = flow.value

            val set = LinkedHashSet<String>()

            // Сначала текущие элементы, затем новые, всего не более 500
            var count = 0
            for (element in current) {
                if (count >= 500) break
                set.add(element)
                count++
            }
            for (item in list) {
                if (count >= 500) break
                set.add(function(item))
                count++
            }

            // Попытка сохранить состояние
            if (flow.compareAndSet(current, set)) {
                return
            }
        }
    }

    /**
     * Empty, so the jobs launched by start are not cancelled here.
     */
    override suspend fun stop() {}
}
