/*
 * Copies the stored flag onto the handler registered under the stored key; a key with no
 * registered handler is ignored.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetHandlerFlagAction(private val handlerKey: String, private val flag: Boolean) :
    () -> Unit {
    override fun invoke() {
        HandlerRegistry.handlerMap[handlerKey]?.let {
            // Set handler flag.
            it.flag = this@SetHandlerFlagAction.flag
        }
    }
}
