package ru.fp.sdk.corext

/** A call state the profiler's storage holds (see [ru.fp.sdk.corext.manifest.CallBroadcast]). */
object Singleton : CallState
