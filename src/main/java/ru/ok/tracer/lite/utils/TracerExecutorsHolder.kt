package ru.ok.tracer.lite.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TracerExecutorsHolder(executor: Executor?, libraryPackageName: String) {

    /**
     * With no executor given, one daemon thread named after the library runs the tracer's work.
     */
    val executor: Executor by lazy {
        executor ?: Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "tracer-$libraryPackageName").apply { isDaemon = true }
        }
    }
}
