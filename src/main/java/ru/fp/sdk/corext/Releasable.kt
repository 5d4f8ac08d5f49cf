package ru.fp.sdk.corext

/** A profiler part that is started once and then runs on its own. */
interface Releasable {
    fun release()
}
