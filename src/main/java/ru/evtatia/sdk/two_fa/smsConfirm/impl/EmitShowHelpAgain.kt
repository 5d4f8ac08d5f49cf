/*
 * Sends the same ShowHelp effect as EmitShowHelp through an injected sink, returning no action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Sends the show-help effect.
 */
internal class EmitShowHelpAgain(private val showEffect: suspend (SmsConfirm.Effect) -> Unit) {

    suspend operator fun invoke() {
        showEffect(SmsConfirm.Effect.ShowHelp)
    }
}
