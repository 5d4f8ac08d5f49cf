/*
 * Suspend function object that applies the reducer's reducer function to the builder's current
 * state and returns the result.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out

class ShowStateLambda(
    private val viewModel: AcceptTermsReducer,
    private val builder: Out.Builder<*, *>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return (viewModel.reducer as suspend (Any?) -> Any?)(builder.state)
    }
}
