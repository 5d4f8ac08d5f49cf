package ru.evtatia.sdk.auth.router.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.api.login.model.LoginProcessChooseAccount
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.BackStackRoute

/**
 * Moves the sign-in screens along: each process step the server answers opens the route of its
 * screen. A route that is not added to the back stack is left for good once the user moves on, so
 * back never returns to it; back from the first route closes the flow.
 */
internal class AuthRouter(
    start: BackStackRoute,
    private val onClose: (ResultData?) -> Unit,
) {
    private val stack = MutableStateFlow(listOf(start))

    /** The routes the user can go back through; the last is on screen. */
    val backStack: StateFlow<List<BackStackRoute>> = stack

    val isBackExists: Boolean get() = stack.value.size > 1

    fun navigate(process: AuthProcess, from: BackStackRoute) = navigateTo(from, routeOf(process))

    fun navigateTo(from: BackStackRoute, to: BackStackRoute) {
        val kept = if (from.isAddedToBackStack) stack.value else stack.value - from
        stack.value = kept + to
    }

    fun back() {
        if (isBackExists) stack.value = stack.value.dropLast(1) else onClose(null)
    }

    fun close(data: ResultData) = onClose(data)

    /** Back to the screen that started OAuth, so the user can start it again. */
    fun retryOauth() = back()

    /** Starts signing in anew from the loading route, leaving the routes behind. */
    fun navigateToLogin() {
        stack.value = listOf(AuthRoute.AuthLoading())
    }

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
        else -> throw IllegalArgumentException("no screen for $process")
    }
}
