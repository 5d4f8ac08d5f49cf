package ru.evtatia.sdk.auth.nickname.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.nickname.Content
import ru.evtatia.sdk.auth.nickname.NicknameAction
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.NicknameState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the nickname screen's view model: it starts on the current nickname (empty when there is
 * none yet).
 */
internal class NicknameViewModelFactory(
    private val nickname: String?,
    private val repository: NicknameRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<NicknameState, NicknameAction, NicknameEffect>(
            FEATURE,
            { Out(Content(nickname.orEmpty())) { input { showState(state) } } }
        ) {
            NicknameBusinessLogic(showState, showEffect, source, repository)
        } as T

    companion object {
        private const val FEATURE = "Nickname"
    }
}
