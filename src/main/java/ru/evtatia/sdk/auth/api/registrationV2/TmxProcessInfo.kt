package ru.evtatia.sdk.auth.api.registrationV2

/** A started registration: its process id and the session-check process, if the server runs one. */
internal data class TmxProcessInfo(val processId: String, val process: String?)
