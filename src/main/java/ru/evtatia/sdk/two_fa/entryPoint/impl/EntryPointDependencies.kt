package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/**
 * What the entry point's reducer loads through: the process's context, given as the action that
 * reports it.
 */
interface EntryPointDependencies {
    suspend fun loadAuthContext(processId: String): EntryPoint.Action
}
