/*
 * Coroutine scope whose jobs run on Dispatchers.Default under a SupervisorJob, so one failing
 * child does not cancel its siblings or the scope. Uncaught failures go to an ExceptionReporter
 * built with this scope.
 */
package ru.fp.sdk.corext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ScopeImpl : ProcessScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default + ExceptionReporter(CoroutineExceptionHandler, this)

    fun launch(function: suspend CoroutineScope.() -> Unit): Job {
        // Calls the kotlinx launch extension on this scope, naming Dispatchers.Default explicitly
        // for the new coroutine.
        return launch(Dispatchers.Default, block = function)
    }

    /** Hands a broadcast's flags to their owner on this scope. */
    fun dispatch(update: FlagsUpdate): Job = launch { update.owner.flags.value = update }
}
