/*
 * Merges a batch of SampleSource updates into the launcher's pending list inside a compare-and-set
 * retry loop, then reports how many non-ignored entries the largest key group holds. Each update
 * is paired through match with an existing entry of the same key; a paired entry is replaced in
 * place by a copy of the update carrying the old entry's value, and an unpaired update is
 * appended. The merge is redone from a fresh snapshot whenever compareAndSet fails, and logging
 * and onPendingCount run only after a successful swap.
 */
package ru.fp.sdk.corext

internal class UpdateFlowLambda(
    private val updates: List<SampleSource?>
) : suspend (Launcher) -> Unit {
    override suspend operator fun invoke(launcher: Launcher) {
        val pending = launcher.state.pending
        while (true) {
            val current = pending.value
            val list = current.toMutableList()
            for (update in updates) {
                // Searches the untouched snapshot current, not list, so an entry replaced earlier
                // in this batch is still found by its old contents.
                val match =
                    current.filter { it?.getKey() == update?.getKey() }.firstOrNull { match(it, update) }
                if (match != null) {
                    // The slot is found by value rather than position: the first list entry with
                    // an equal getValue is the one changed.
                    val index = list.indexOfFirst { it?.getValue() == match.getValue() }
                    if (index >= 0) {
                        if (update == null) {
                            list.removeAt(index)
                        } else {
                            // The new entry takes the update's fields but keeps match.getValue(),
                            // so an entry's value survives replacement; subtypes other than these
                            // three throw.
                            list[index] = when (update) {
                                is TimedKeyEntry -> {
                                    TimedKeyEntry(update.key, update.expiring, update.expiresAt, match.getValue())
                                }
                                is KeyedToken -> {
                                    KeyedToken(update.key, update.name, update.expiresAt, match.getValue())
                                }
                                is SyncRecord -> SyncRecord(update.timestamp, match.getValue())
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                } else {
                    list.add(update)
                }
            }
            // Succeeds only if pending still holds current; otherwise another writer changed it
            // and the loop repeats the whole merge on the new value.
            if (pending.compareAndSet(current, list)) {
                val ignored = launcher.state.ignored.value
                val groups = list.groupBy { it?.getKey() }
                // Quota is the largest per-key count of entries whose value is not ignored; for
                // example key A with v1, v2 and key B with v3, ignoring v2, gives counts 1 and 1,
                // so quota 1.
                val quota = groups.values.maxOf { deque ->
                    deque.filter { it?.getValue() !in ignored }.size
                }
                // Nothing is logged or reported when every group is fully ignored.
                if (quota > 0) {
                    val tag = decode(
                        byteArrayOf(
                            68, -112, -90, -26, 97, 113, 27, -35, 116, -45, -57, 97, 39, -54, 52, 22, 67, 11, -14, 117,
                            12, 111, 53, -98, 108, 111, -28, 108, 67, -75, 101, -84, 37, 99, 23, 46, 51, 116, -27, -3, 111,
                            -50, 121, -79, 114, -95, 114, 67, -48
                        ),
                        listOf(3, 3, 2, 4, 4, 2, 2, 2, 2, 3, 2, 3, 4)
                    )
                    val prefix = decode(
                        byteArrayOf(
                            70, -99, 94, 111, -114, 30, 14, 114, 86, 32, 32, -41, 63, 21, -23, 97, 68, 2, 91, 116, 50,
                            -32, 103, 116, 19, 120, -35, 114, 111, -79, 79, 105, -19, 97, 98, -21, 3, 117, 115, 37, 30,
                            -102, 116, 107, -111, 101, -7, -91, 58, 29, 115, -28, 9, 0, 32, 33, 73, -103, 83, 31, -37, -110,
                            68, 36, 109, -98, 75, 6, -103, 32, 45, -40, -95, 119, -90, -87, 105, 42, 21, -101, 108, 68, -78,
                            -61, 5, 108, 105, -9, 32, -95, -46, 115, 8, 82, 40, 101, 123, 89, -120, 11, 110, -85, 111, 100,
                            -111, -51, -23, -49, 32, 44, 4, 97, -52, 102, 116, 8, 122, 32, -30, 18, 108, -125, 30, 101, -49,
                            34, 97, -87, -120, 115, 46, 1, 57, -57, 116, -102, -40, -43, 7, 32, 55, 0
                        ),
                        listOf(
                            2, 3, 2, 4, 3, 3, 3, 3, 2, 2, 4, 2, 4, 3, 3, 3, 3, 2, 3, 2, 3, 4, 2, 2, 3, 4, 2, 4, 2, 2,
                            2, 2, 2, 2, 2, 4, 4, 2
                        )
                    )
                    val suffix = decode(
                        byteArrayOf(
                            32, 77, 56, 57, -97, 112, 51, 126, 125, 97, 23, 66, 99, 41, -20, -41, 107, 72, -119, 101,
                            64, 19, 116, 44, 107, 107, 115, -49, -27, -68
                        ),
                        listOf(4, 3, 2, 3, 2, 2, 3, 3)
                    )
                    Logger3.logThrowableWithDefaults(tag, 12, "$prefix$quota$suffix", null)
                    launcher.onPendingCount(quota)
                }
                // Leaves the retry loop only after a successful swap.
                break
            }
        }
    }
    /**
     * Two KeyedTokens pair on equal name, two TimedKeyEntries on equal expiring, and any two
     * SyncRecords always pair; mixed types or a null never pair.
     */
    private fun match(a: SampleSource?, b: SampleSource?): Boolean {
        val matched = when {
            a is KeyedToken && b is KeyedToken -> a.name == b.name
            a is TimedKeyEntry && b is TimedKeyEntry -> a.expiring == b.expiring
            a is SyncRecord && b is SyncRecord -> true
            else -> false
        }
        return matched
    }

    // Reassembles a string from bytes scattered over the array, skipping by the given steps
    private fun decode(bytes: ByteArray, steps: List<Int>): String {
        val out = ArrayList<Byte>()
        var i = 0
        var step = 0
        while (i < bytes.size) {
            // The returned value becomes the next index, with skips added only while steps remain.
            i = ByteCollector.collect(bytes[i], out, i)
            if (step < steps.size) {
                i += steps[step]
                step++
            }
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
