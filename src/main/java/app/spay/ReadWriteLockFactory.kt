/*
 * Singleton function object that returns a new ReentrantReadWriteLock on every call.
 */
package app.spay

import java.util.concurrent.locks.ReentrantReadWriteLock

internal object ReadWriteLockFactory : () -> ReentrantReadWriteLock {
    override fun invoke(): ReentrantReadWriteLock = ReentrantReadWriteLock()
}
