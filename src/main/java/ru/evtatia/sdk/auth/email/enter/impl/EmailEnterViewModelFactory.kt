package ru.evtatia.sdk.auth.email.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.email.enter.ChangeEmail
import ru.evtatia.sdk.auth.email.enter.Content
import ru.evtatia.sdk.auth.email.enter.EmailEnterState
import ru.evtatia.sdk.auth.email.enter.EnterAction
import ru.evtatia.sdk.auth.email.enter.EnterProcess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the e-mail entry's view model: it opens with [prefilledEmail] (checked like a typed one).
 */
internal class EmailEnterViewModelFactory(
    private val prefilledEmail: String?,
    private val setEmail: suspend (String, String) -> Result<RegistrationValue>,
    private val requestCode: suspend (String) -> Result<RegistrationValue>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EmailEnterState, EnterAction, EnterProcess>(
            FEATURE,
            {
                Out(Content("", false)) {
                    input { if (prefilledEmail.isNullOrEmpty()) showState(state) else ChangeEmail(prefilledEmail) }
                }
            }
        ) {
            EmailEnterBusinessLogic(showState, showEffect, source, setEmail, requestCode)
        } as T

    companion object {
        private const val FEATURE = "EmailEnter"
    }
}
