package ru.rustore.sdk.reactive.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

object Dispatchers {

    /** Background threads for blocking work (network, binding). */
    val io: Dispatcher = ExecutorDispatcher()

    /** The main looper's thread. */
    val main: Dispatcher = HandlerDispatcher()

    private class ExecutorDispatcher : Dispatcher {
        private val executor = ScheduledThreadPoolExecutor(4, ThreadFactory { runnable ->
            Thread(runnable, "rustore-io").apply { isDaemon = true }
        })

        override fun execute(function0: () -> Unit) {
            executor.execute { function0() }
        }

        override fun executeDelayed(delay: Long, timeUnit: TimeUnit, function0: () -> Unit): Disposable {
            val future = executor.schedule({ function0() }, delay, timeUnit)
            return Disposable { future.cancel(false) }
        }
    }

    private class HandlerDispatcher : Dispatcher {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        override fun execute(function0: () -> Unit) {
            if (Looper.myLooper() == Looper.getMainLooper()) function0() else handler.post { function0() }
        }

        override fun executeDelayed(delay: Long, timeUnit: TimeUnit, function0: () -> Unit): Disposable {
            val runnable = Runnable { function0() }
            handler.postDelayed(runnable, timeUnit.toMillis(delay))
            return Disposable { handler.removeCallbacks(runnable) }
        }
    }
}
