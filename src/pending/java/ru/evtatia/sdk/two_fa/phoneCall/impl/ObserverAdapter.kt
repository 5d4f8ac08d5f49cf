/*
 * Wraps a function as a lifecycle Observer. Equality and hash come from the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
