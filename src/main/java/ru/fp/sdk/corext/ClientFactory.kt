/*
 * Function object that hands out a new LazyCall, built from the stored environment and name, on
 * each call.
 */
package ru.fp.sdk.corext

class ClientFactory(private val factory: Environment2, private val name: String) : () -> LazyCall {
    override fun invoke(): LazyCall {
        return LazyCall(factory, name)
    }
}
