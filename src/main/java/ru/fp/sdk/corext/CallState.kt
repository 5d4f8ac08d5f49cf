package ru.fp.sdk.corext

/** The call states the profiler's storage holds (see [ru.fp.sdk.corext.manifest.CallBroadcast]). */
sealed interface CallState
