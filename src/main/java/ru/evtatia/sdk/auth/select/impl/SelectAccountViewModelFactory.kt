package ru.evtatia.sdk.auth.select.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.SelectAction
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectParams
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the "SelectAccount" runtime: it starts showing the accounts ([SelectParams.Default]) and
 * runs [SelectAccountBusinessLogic] over [repository]; expiry is judged by [serverTime]. (The first
 * commit's factory ran the merged Java reducer over a commands set; both wait in src/pending.)
 */
internal class SelectAccountViewModelFactory(
    private val repository: AccountSelectRepository,
    private val serverTime: ServerTimeRepository = ServerTimeRepository(),
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: this RuntimeViewModel is always returned, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<SelectParams, SelectAction, SelectEffect>(
            "SelectAccount",
            { Out(SelectParams.Default) { input { showState(state) } } }
        ) {
            SelectAccountBusinessLogic(showState, showEffect, source, repository, serverTime)
        } as T
}
