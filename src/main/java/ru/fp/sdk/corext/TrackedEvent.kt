package ru.fp.sdk.corext

/**
 * One profiling event, named by the host.
 */
class TrackedEvent(val name: String)
