package app.spay

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.jvm.functions.Function0

public object LockProvider : Function0<ReentrantReadWriteLock> {
    /**
     * Each call builds a new lock, so no two calls share one.
     */
    override fun invoke(): ReentrantReadWriteLock = ReentrantReadWriteLock()
}
