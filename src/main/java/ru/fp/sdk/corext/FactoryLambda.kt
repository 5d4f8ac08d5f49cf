/*
 * Singleton function object that returns a new ListState on each call.
 */
package ru.fp.sdk.corext

object FactoryLambda : (() -> ListState) {
    override fun invoke(): ListState {
        return ListState()
    }
}
