package ru.fp.sdk.corext

import android.os.Handler

object HandlerFactory : () -> Handler {
    /**
     * The handler of the shared worker thread (WorkerThreadHolder.threadLazy builds it once).
     */
    override fun invoke() = Handler(WorkerThreadHolder.workerThread.looper)
}
