/*
 * Concurrent string-to-string tag map; the no-argument constructor passes a key limit of 30.
 */
package ru.ok.tracer.lite

import java.util.concurrent.ConcurrentHashMap

class TagsStorageLite(maxKeysCount: Int) {

    @Deprecated("Will be removed")
    constructor() : this(30)

    private val tags = ConcurrentHashMap<String, String>()

    companion object
}
