/*
 * Suspend function object that runs the reducer's reducer function on the builder's state and
 * returns what it produces.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.march.Out

class ShowStateOnStartLambda(
    private val viewModel: AcceptTermsReducer,
    private val builder: Out.Builder<*, *>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return (viewModel.reducer as suspend (Any?) -> Any?)(builder.state)
    }
}
