package ru.evtatia.sdk.auth.password.create.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.password.create.CloseScreen
import ru.evtatia.sdk.auth.password.create.DismissAction
import ru.evtatia.sdk.auth.password.create.LoadingAction
import ru.evtatia.sdk.auth.password.create.DisplayPassword
import ru.evtatia.sdk.auth.password.create.Content
import ru.evtatia.sdk.auth.password.create.FirstPasswordChanged
import ru.evtatia.sdk.auth.password.create.OffersChecked
import ru.evtatia.sdk.auth.password.create.PasswordCreateEffect
import ru.evtatia.sdk.auth.password.create.PasswordCreateEvent
import ru.evtatia.sdk.auth.password.create.PasswordCreateFailure
import ru.evtatia.sdk.auth.password.create.PasswordCreateState
import ru.evtatia.sdk.auth.password.create.PasswordsIsInvalid
import ru.evtatia.sdk.auth.password.create.Progress
import ru.evtatia.sdk.auth.password.create.RegistrationSetPasswordSuccess
import ru.evtatia.sdk.auth.password.create.SecondPasswordChanged
import ru.evtatia.sdk.auth.password.create.SetGeneratedPassword
import ru.evtatia.sdk.auth.password.create.SetPasswordFail
import ru.evtatia.sdk.auth.password.create.SetPasswordSuccess
import ru.evtatia.sdk.auth.password.create.SetValidationResult
import ru.evtatia.sdk.auth.password.create.ShowError
import ru.evtatia.sdk.auth.password.create.ShowFailure
import ru.evtatia.sdk.auth.password.create.ShowNextStep
import ru.evtatia.sdk.auth.password.create.ShowRegistrationNextStep
import ru.evtatia.sdk.auth.password.create.Submit
import ru.evtatia.sdk.auth.password.create.ValidateBeforeSubmit
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The create-password screen's rules (registration, recovery's new password, enrollment): the
 * first field is checked as typed (letters of both cases, [MIN_LENGTH] characters, a digit), the
 * second must repeat it; submitting an unexpired process with valid fields sets the password and
 * hands the next step on, or shows the error.
 */
internal class PasswordCreateBusinessLogic(
    private val showState: suspend (PasswordCreateState) -> PasswordCreateEvent,
    private val showEffect: suspend (PasswordCreateEffect) -> Unit,
    private val source: suspend () -> PasswordCreateEvent,
    private val repository: PasswordCreateRepository,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : (PasswordCreateState, PasswordCreateEvent) -> Out<PasswordCreateState, PasswordCreateEvent> {

    override fun invoke(state: PasswordCreateState, event: PasswordCreateEvent): Out<PasswordCreateState, PasswordCreateEvent> =
        when (state) {
            is Content -> reduce(state, event)
            is Progress -> reduce(state, event)
            else -> Out.skip(state, source)
        }

    private fun reduce(state: Content, event: PasswordCreateEvent): Out<PasswordCreateState, PasswordCreateEvent> = when (event) {
        is FirstPasswordChanged -> Out(state.copy(firstPassword = event.newPassword, isValidFirstPassword = true)) {
            input { validation(event.newPassword) }
        }
        is SetGeneratedPassword -> Out(
            state.copy(firstPassword = event.password, secondPassword = event.password, isValidFirstPassword = true, isValidSecondPassword = true)
        ) {
            input { validation(event.password) }
        }
        is SetValidationResult -> show(
            state.copy(isValidLetters = event.isValidLetters, isValidLength = event.isValidLength, isValidNumbersContains = event.isValidNumbersContains)
        )
        is SecondPasswordChanged -> show(state.copy(secondPassword = event.newPassword, isValidSecondPassword = true))
        is OffersChecked -> show(state.copy(offersIsChecked = event.isChecked))
        is PasswordsIsInvalid -> show(
            state.copy(isValidFirstPassword = event.isValidFirstPassword, isValidSecondPassword = event.isValidSecondPassword)
        )
        is ValidateBeforeSubmit -> {
            val expireAt = event.expiresAt
            if (expireAt != null && !expireAt.isAfter(now())) {
                effect(state, LoadingAction)
            } else {
                val first = validation(state.firstPassword)
                val validFirst = first.isValidLetters && first.isValidLength && first.isValidNumbersContains
                val validSecond = state.secondPassword == state.firstPassword
                Out(state) {
                    input { if (validFirst && validSecond) Submit(event.processType, event.processId) else PasswordsIsInvalid(validFirst, validSecond) }
                }
            }
        }
        // Back and the dismissed expiry dialog leave the screen.
        is DisplayPassword, is CloseScreen -> effect(state, DismissAction)
        is Submit -> Out(Progress(state.firstPassword, state.secondPassword, state.offersIsChecked)) {
            input { showState(this.state) }
            input { submit(event, state.firstPassword) }
        }
        else -> Out.skip(state, source)
    }

    private fun reduce(state: Progress, event: PasswordCreateEvent): Out<PasswordCreateState, PasswordCreateEvent> {
        val content = Content(state.firstPassword, state.secondPassword, true, true, true, state.offersIsChecked)
        return when (event) {
            is RegistrationSetPasswordSuccess -> effect(content, ShowRegistrationNextStep(event.process, state.offersIsChecked))
            is SetPasswordSuccess -> effect(content, ShowNextStep(event.process, state.offersIsChecked))
            // An expired process asks to start again, as the check before submitting does.
            is SetPasswordFail -> effect(
                content,
                if (event.error is RegistrationProcessError.ProcessExpired) LoadingAction else ShowError(event.error)
            )
            is PasswordCreateFailure -> effect(content, ShowFailure(event.failure))
            else -> Out.skip(state, source)
        }
    }

    private suspend fun submit(event: Submit, password: String): PasswordCreateEvent =
        if (event.processType == ProcessType.REGISTRATION) {
            repository.setRegistrationPassword(event.processId, password).fold(
                { RegistrationSetPasswordSuccess(it) },
                { PasswordCreateFailure(it.asFailure()) },
            )
        } else {
            repository.setPassword(event.processType, event.processId, password).fold(
                { (process, error) -> if (process != null) SetPasswordSuccess(process) else SetPasswordFail(requireNotNull(error)) },
                { PasswordCreateFailure(it.asFailure()) },
            )
        }

    private fun show(state: PasswordCreateState) = Out<PasswordCreateState, PasswordCreateEvent>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: PasswordCreateState, effect: PasswordCreateEffect) = Out<PasswordCreateState, PasswordCreateEvent>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }

    companion object {
        const val MIN_LENGTH = 8

        fun validation(password: String) = SetValidationResult(
            password.any { it in 'a'..'z' } && password.any { it in 'A'..'Z' },
            password.length >= MIN_LENGTH,
            password.any { it.isDigit() },
        )
    }
}
