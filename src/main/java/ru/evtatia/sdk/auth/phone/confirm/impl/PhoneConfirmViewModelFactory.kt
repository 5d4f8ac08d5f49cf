package ru.evtatia.sdk.auth.phone.confirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.phone.confirm.Content
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmEffect
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmProcess
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmScreenAction
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the phone confirmation's view model: it opens with an empty code.
 */
internal class PhoneConfirmViewModelFactory(
    private val confirm: suspend (String, String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val resend: suspend (String) -> Result<Pair<OffsetDateTime?, ProcessError?>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PhoneConfirmEffect, PhoneConfirmScreenAction, PhoneConfirmProcess>(
            FEATURE,
            { Out(Content()) { input { showState(state) } } }
        ) {
            PhoneConfirmBusinessLogic(showState, showEffect, source, confirm, resend)
        } as T

    companion object {
        private const val FEATURE = "PhoneConfirm"
    }
}
