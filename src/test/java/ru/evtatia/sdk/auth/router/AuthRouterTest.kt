package ru.evtatia.sdk.auth.router

import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPhone
import ru.evtatia.sdk.auth.router.auth.AuthRouter

/**
 * The back-stack rules of the sign-in router.
 */
class AuthRouterTest {
    private val expireAt = OffsetDateTime.parse("2030-01-01T10:00:00Z")
    private val closed = mutableListOf<ResultData?>()

    @Test
    fun routeLeftOffBackStackIsSkippedOnBack() {
        val router = AuthRouter(AuthRoute.AuthLoading(), closed::add)
        router.navigateTo(AuthRoute.AuthLoading(), AuthRoute.IdentificationInfo)
        router.navigate(LoginProcessConfirmPhone("p1", expireAt, "+7999", 6), AuthRoute.IdentificationInfo)
        val phone = router.backStack.value.last() as AuthRoute.PhoneConfirm
        assertEquals(listOf("p1", "+7999"), listOf(phone.processId, phone.phone))
        router.navigate(LoginProcessEnterPassword("p1", expireAt, Account("u1", "Work")), phone)
        assertEquals(3, router.backStack.value.size)

        router.back()
        router.back()
        assertEquals(listOf(AuthRoute.AuthLoading()), router.backStack.value)
        assertFalse(router.isBackExists)
        router.back()
        assertEquals(listOf<ResultData?>(null), closed)
    }

    @Test
    fun registrationStepsOpenTheirScreensAndResetStartsAnew() {
        val router = AuthRouter(AuthRoute.AuthLoading(), closed::add)
        router.navigate(SetPhone("r1", false, arrayListOf(CountryCallingCode("+7", "RU", "Russia")), null), AuthRoute.AuthLoading())
        val phone = router.backStack.value.last() as AuthRoute.PhoneEnter
        router.showRegistration(SetEmail("r1", true, "a@b.c", null), phone)
        // the phone screen asked to be left off the back stack
        assertEquals(listOf("r1", "a@b.c"), (router.backStack.value.last() as AuthRoute.EmailEnter).let { listOf(it.processId, it.prefilledEmail) })
        assertEquals(2, router.backStack.value.size)
        router.toNextRegistrationStep(Failure("r1", true, RegistrationProcessError.EmailAlreadyTaken), router.backStack.value.last())
        assertEquals(AuthRoute.AuthFinishingFailure(RegistrationProcessError.EmailAlreadyTaken), router.backStack.value.last())

        router.resetProcess()
        assertEquals(listOf(AuthRoute.AuthLoading()), router.backStack.value)
        router.cancel()
        assertEquals(listOf<ResultData?>(null), closed)
    }
}
