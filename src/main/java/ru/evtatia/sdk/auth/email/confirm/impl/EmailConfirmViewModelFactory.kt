package ru.evtatia.sdk.auth.email.confirm.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmAction
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmEvent
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmViewState
import ru.evtatia.sdk.auth.email.confirm.Invalid
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the e-mail confirmation's view model for one process: it opens with an empty code of
 * [secretLength] digits and the offers not accepted.
 */
internal class EmailConfirmViewModelFactory(
    private val processType: ProcessType,
    private val processId: String,
    private val secretLength: Int,
    private val confirm: suspend (String, String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val resend: suspend (String) -> Result<ProcessError?>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailConfirmViewState, EmailConfirmAction, EmailConfirmEvent>(
            FEATURE,
            { Out(Invalid(offersIsChecked = false, secretLength = secretLength)) { input { showState(state) } } }
        ) {
            EmailConfirmBusinessLogic(showState, showEffect, source, processType, processId, confirm, resend)
        } as T

    companion object {
        private const val FEATURE = "EmailConfirm"
    }
}
