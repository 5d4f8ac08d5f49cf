package ru.rustore.sdk.reactive.core

import java.util.concurrent.TimeUnit

/**
 * Runs actions on some thread, now or after a delay.
 */
interface Dispatcher {
    fun execute(function0: () -> Unit)

    fun executeDelayed(delay: Long, timeUnit: TimeUnit, function0: () -> Unit): Disposable
}
