package ru.evtatia.sdk.auth.passport.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.passport.IdleEffect
import ru.evtatia.sdk.auth.passport.Init
import ru.evtatia.sdk.auth.passport.PassportDialogEvent
import ru.evtatia.sdk.auth.passport.PassportEffect
import ru.evtatia.sdk.auth.passport.PassportEvent
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

/** Builds the profile's view model: it reads the account under [accessToken] at once. */
class PassportViewModelFactory(
    private val accessToken: String,
    private val repository: AccountRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PassportEffect, PassportEvent, PassportDialogEvent>(
            "PassportProfile",
            { PassportBusinessLogic(accessToken, showState, showEffect, source, repository)(IdleEffect, Init(accessToken)) }
        ) {
            PassportBusinessLogic(accessToken, showState, showEffect, source, repository)
        } as T
}
