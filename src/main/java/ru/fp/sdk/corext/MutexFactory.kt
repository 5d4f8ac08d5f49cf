/*
 * A function object that returns a new, separate Mutex on each call.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.sync.Mutex

object MutexFactory : () -> Mutex {
    override fun invoke() = Mutex()
}
