package ru.evtatia.sdk.auth.router.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessAcceptTerms
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessForceLogin
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.login.model.LoginProcessChooseAccount
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessChooseAccount
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessFinish
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcessSetPassword
import ru.evtatia.sdk.auth.api.registrationV2.domain.AcquireAuthorization
import ru.evtatia.sdk.auth.api.registrationV2.domain.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPassword
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPhone
import ru.evtatia.sdk.auth.api.registrationV2.domain.Success
import ru.evtatia.sdk.auth.login.presentation.BackEventData
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.BackStackEntry
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.ScreenFactory

/**
 * Moves the sign-in screens along: each process step the server answers opens the route of its
 * screen. A route that is not added to the back stack is left for good once the user moves on, so
 * back never returns to it; back from the first route closes the flow.
 */
internal class AuthRouter(
    private val start: BackStackRoute,
    private val onClose: (ResultData?) -> Unit,
) : ScreenFactory {
    private val stack = MutableStateFlow(listOf(start))

    /** The routes the user can go back through; the last is on screen. */
    val backStack: StateFlow<List<BackStackRoute>> = stack

    val isBackExists: Boolean get() = stack.value.size > 1

    fun navigate(process: AuthProcess, from: BackStackRoute) =
        if (process is PasswordRecoveryProcess) navigate(process, from) else navigateTo(from, routeOf(process))

    /** A registration step opens its screen like a sign-in step. */
    fun navigate(process: RegistrationValue, from: BackStackRoute) = navigateTo(from, routeOf(process))

    /** A password recovery step opens its screen; its finish leads back to sign-in. */
    fun navigate(process: PasswordRecoveryProcess, from: BackStackRoute) = navigateTo(
        from,
        when (process) {
            is PasswordRecoveryProcessChooseAccount -> AuthRoute.SelectAccount(
                process.id, ProcessType.PASSWORD_RECOVERY, process.accounts, WrappedOffsetDateTime(process.expireAt)
            )
            is PasswordRecoveryProcessSetPassword ->
                AuthRoute.PasswordCreate(process.id, ProcessType.PASSWORD_RECOVERY, WrappedOffsetDateTime(process.expireAt))
            is PasswordRecoveryProcessFinish -> AuthRoute.PasswordFinish(ProcessType.PASSWORD_RECOVERY)
        }
    )

    /** Opens the step's screen from the route on screen; the entry tells whether the new route stays. */
    override fun navigateTo(processState: AuthProcess): BackStackEntry {
        navigate(processState, stack.value.last())
        return entryOf(stack.value.last())
    }

    override fun navigateTo(registrationProcessStateBase: RegistrationValue): BackStackEntry {
        navigate(registrationProcessStateBase, stack.value.last())
        return entryOf(stack.value.last())
    }

    private fun entryOf(route: BackStackRoute) = BackStackEntry { route.isAddedToBackStack }

    fun navigateTo(from: BackStackRoute, to: BackStackRoute) {
        val kept = if (from.isAddedToBackStack) stack.value else stack.value - from
        stack.value = kept + to
    }

    fun back() {
        if (isBackExists) stack.value = stack.value.dropLast(1) else onClose(null)
    }

    /** Back, handing [data] to the screen before; the screens before read none of it yet. */
    fun back(data: BackEventData) = back()

    fun close(data: ResultData) = onClose(data)

    /** Leaves the flow without a result, as back from the first screen does. */
    fun cancel() = onClose(null)

    /** Starts the flow anew from its first route, dropping the steps taken. */
    fun reset() {
        stack.value = listOf(start)
    }

    // The screens name the members above in their own words; each hands on.
    fun proceed(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun proceed(process: RegistrationValue, route: BackStackRoute) = navigate(process, route)
    fun openNextStep(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun openNextStep(process: RegistrationValue, route: BackStackRoute) = navigate(process, route)
    fun navigateToNextStep(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun openProcess(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun toNextAuthStep(processState: AuthProcess, route: BackStackRoute) = navigate(processState, route)
    fun toNextRegistrationStep(processState: RegistrationValue, route: BackStackRoute) = navigate(processState, route)
    fun showLogin(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun showRegistration(process: RegistrationValue, route: BackStackRoute) = navigate(process, route)
    fun showEnrollment(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun openEnrollment(process: AuthProcess, route: BackStackRoute) = navigate(process, route)
    fun showPasswordRecovery(process: PasswordRecoveryProcess, route: BackStackRoute) = navigate(process, route)
    fun navigateUp() = back()
    fun navigateBack() = back()
    fun goBack() = back()
    fun dismiss() = back()
    fun resetProcess() = reset()
    fun resetAuthProcess() = reset()
    fun retryOauth() = reset()
    fun navigateToLogin() = reset()

    /** The phone entry picks its calling code in its own countries sheet; no route opens a picker. */
    fun showCountryPicker() = Unit

    private fun routeOf(process: AuthProcess): BackStackRoute = when (process) {
        is LoginProcessEnterIdentifier ->
            AuthRoute.LoginEnter(process.id, ProcessType.LOGIN, WrappedOffsetDateTime(process.expireAt))
        is LoginProcessConfirmPhone -> AuthRoute.PhoneConfirm(
            process.id, ProcessType.LOGIN, process.phone, WrappedOffsetDateTime(process.expireAt),
            process.nextResendFrom?.let(::WrappedOffsetDateTime), process.secretLength
        )
        is LoginProcessConfirmEmail -> AuthRoute.EmailConfirm(
            process.id, ProcessType.LOGIN, process.email, WrappedOffsetDateTime(process.expireAt),
            process.nextResendFrom?.let(::WrappedOffsetDateTime), process.secretLength
        )
        is LoginProcessChooseAccount -> AuthRoute.SelectAccount(
            process.id, ProcessType.LOGIN, process.accounts, WrappedOffsetDateTime(process.expireAt)
        )
        is LoginProcessEnterPassword -> AuthRoute.PasswordEnter(
            process.id, ProcessType.LOGIN, WrappedOffsetDateTime(process.expireAt), process.account
        )
        is LoginProcessAcquireAuthorization -> AuthRoute.AuthFinishingSuccess(process.id, ProcessType.LOGIN)
        is EnrollmentProcessAcceptTerms ->
            AuthRoute.AcceptTerms(process.id, ProcessType.ENROLLMENT, isAddedToBackStack = process.addToBackStack)
        // The enrollment signs its account in: the token is acquired for the process it continues.
        is EnrollmentProcessForceLogin -> AuthRoute.AuthFinishingSuccess(process.id, ProcessType.ENROLLMENT)
        is EnrollmentProcessSetEmail -> AuthRoute.EmailEnter(
            process.id, ProcessType.ENROLLMENT, WrappedOffsetDateTime(process.expireAt), process.prefilledEmail,
            process.addToBackStack
        )
        else -> throw IllegalArgumentException("no screen for $process")
    }

    // The two-factor steps (Require2faPhone, Require2faEmail) have no route: the screen that meets
    // them hands on to the two-factor part.
    private fun routeOf(process: RegistrationValue): BackStackRoute = when (process) {
        is SetPhone -> AuthRoute.PhoneEnter(
            process.id, ProcessType.REGISTRATION, process.countryCallingCodes,
            prefilledPhone = process.prefilledPhone?.value,
            prefilledCountryCallingCode = process.prefilledPhone?.countryCallingCode,
            isAddedToBackStack = process.addToBackStack
        )
        is SetEmail -> AuthRoute.EmailEnter(
            process.id, ProcessType.REGISTRATION, prefilledEmail = process.prefilledEmail,
            isAddedToBackStack = process.addToBackStack
        )
        is SetPassword -> AuthRoute.PasswordCreate(
            process.id, ProcessType.REGISTRATION, isAddedToBackStack = process.addToBackStack
        )
        is AcquireAuthorization -> AuthRoute.AuthFinishingSuccess(process.id, ProcessType.REGISTRATION)
        is Success -> AuthRoute.AuthFinishingSuccess(
            process.id, ProcessType.REGISTRATION, process.accessToken, process.bindSocialAccount
        )
        is Failure -> AuthRoute.AuthFinishingFailure(process.error)
        else -> throw IllegalArgumentException("no screen for $process")
    }
}
