package ru.evtatia.sdk.two_fa.smsConfirm.impl

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper for lambda that implements Observer interface and has equals() implementation.
 *
 * @property function implementation function to call
 */
internal class FunctionObserver<A>(
    private val function: (A?) -> Unit
) : Observer<A>, FunctionAdapter {

    /**
     * Implementation of equals that checks that the other object is an Observer and a FunctionAdapter
     * and compares their function delegates.
     *
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by its delegate, so separate
        // wrappers around the same function are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        // Hashes the delegate so that hashCode stays consistent with equals.
        return functionDelegate.hashCode()
    }

    /**
     * Redirects [onChanged] to the function.
     *
     * {@inheritDoc}
     */
    override fun onChanged(value: A?) {
        function(value)
    }
}
