package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.nickname.Content
import ru.evtatia.sdk.auth.nickname.Finish
import ru.evtatia.sdk.auth.nickname.NicknameAction
import ru.evtatia.sdk.auth.nickname.NicknameChanged
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.NicknameState
import ru.evtatia.sdk.auth.nickname.Progress
import ru.evtatia.sdk.auth.nickname.SetNicknameFail
import ru.evtatia.sdk.auth.nickname.SetNicknameSuccess
import ru.evtatia.sdk.auth.nickname.ShowError
import ru.evtatia.sdk.auth.nickname.Submit
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The nickname screen's rules: typing edits the nickname, submitting sends it (the field stays
 * filled meanwhile), success finishes with the updated account, a failure shows its error and
 * lets the user edit again.
 */
internal class NicknameBusinessLogic(
    private val showState: suspend (NicknameState) -> NicknameAction,
    private val showEffect: suspend (NicknameEffect) -> Unit,
    private val source: suspend () -> NicknameAction,
    private val repository: NicknameRepository,
) : (NicknameState, NicknameAction) -> Out<NicknameState, NicknameAction> {

    override fun invoke(state: NicknameState, action: NicknameAction): Out<NicknameState, NicknameAction> {
        val nickname = when (state) {
            is Content -> state.newNickname
            else -> (state as Progress).newNickname
        }
        return when (action) {
            is NicknameChanged -> if (state is Content) {
                Out(Content(action.nickname)) { input { showState(this.state) } }
            } else {
                Out.skip(state, source)
            }
            is Submit -> if (state is Content) {
                Out(Progress(nickname)) {
                    input { showState(this.state) }
                    input {
                        repository.setNickname(action.accessToken, nickname).fold(
                            { SetNicknameSuccess(it) },
                            { SetNicknameFail(it.asFailure()) }
                        )
                    }
                }
            } else {
                Out.skip(state, source)
            }
            is SetNicknameSuccess -> Out(Content(nickname)) {
                output { showEffect(Finish(action.userAccount)) }
                input { showState(this.state) }
            }
            is SetNicknameFail -> Out(Content(nickname)) {
                output { showEffect(ShowError(action.failure)) }
                input { showState(this.state) }
            }
            else -> Out.skip(state, source)
        }
    }
}
