/*
 * Function object that runs an optional action on a Launcher and then may start it, all while
 * holding the Launcher's mutex. The running check and the launch happen inside that lock, so
 * concurrent runners on the same Launcher cannot both see it as stopped and both launch.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/**
 * Под мьютексом цели выполняет действие (его ошибки игнорируются),
 * затем, если проверка не пропущена и цель не запущена, запускает её.
 */
internal class MutexGuardedRunner(
    private val target: Launcher,
    private val skipCheck: Boolean,
    private val retainOnDone: Boolean,
    private val forceRun: Boolean,
    private val lazyStart: Boolean,
    private val cancelOnError: Boolean,
    private val action: (suspend (Launcher) -> Unit)?,
) : (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        val r = target
        r.mutex.withLock {
            // runCatching also catches cancellation thrown inside action.
            runCatching {
                action?.invoke(r)
            }
            // Rethrows cancellation if the scope was cancelled during the action.
            scope.ensureActive()
            // When skipCheck is true, only the action runs.
            if (!skipCheck) {
                if (!r.running.value) {
                    Launcher.launchAction(
                        r,
                        retainOnDone,
                        forceRun,
                        lazyStart,
                        cancelOnError,
                    )
                }
            }
        }
    }
}
