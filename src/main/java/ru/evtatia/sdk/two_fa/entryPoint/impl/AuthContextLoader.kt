/*
 * Turns the repository's auth-context lookup for a process id into an EntryPoint action, so
 * callers always receive either LoadingContextSuccess or LoadingContextFailed.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository

internal class AuthContextLoader(private val repository: AuthSessionRepository) : EntryPointDependencies {

    override suspend fun loadAuthContext(processId: String): EntryPoint.Action  {
        return repository.getAuthContext(processId)
            .fold({ data ->
                EntryPoint.Action.LoadingContextSuccess(data)
            }, { exception ->
                EntryPoint.Action.LoadingContextFailed(exception as Failure)
            })
    }
}
