/*
 * Groups five hash sets and a version number into a key whose equality and hash both cover all six
 * fields, so it can be compared or stored in hash-based collections.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal class ScanKey(
    private val tags: HashSet<TagInfo>,
    private val names: HashSet<CompositeKey>,
    private val ids: HashSet<ChunkMeta>,
    private val hosts: HashSet<Http31>,
    private val paths: HashSet<Http31>,
    private val version: Int
) {

    override fun toString(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Folds each set's content hash with multiplier 31 and adds version last, so keys that are
     * equal by content hash alike.
     */
    override fun hashCode(): Int {
        var result = tags.hashCode()
        result = 31 * result + names.hashCode()
        result = 31 * result + ids.hashCode()
        result = 31 * result + hosts.hashCode()
        result = 31 * result + paths.hashCode()
        result = 31 * result + version
        return result
    }

    /**
     * Sets compare by content, so element order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ScanKey) {
            return false
        }

        if (tags != other.tags) {
            return false
        }

        if (names != other.names) return false

        if (ids != other.ids) {
            return false
        }

        if (hosts != other.hosts) return false

        if (paths != other.paths) {
            return false
        }

        return version == other.version
    }
}
