/*
 * Hides the software keyboard when a controller exists and then always calls onHidden; the event
 * is only checked for being non-null.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(
    private val controller: SoftwareKeyboardController?,
    private val onHidden: () -> Unit
) : suspend (ProcessAuthEvent) -> Unit {

    override suspend operator fun invoke(event: ProcessAuthEvent) {
        requireNotNull(event)

        controller?.hide()
        onHidden()
    }
}
