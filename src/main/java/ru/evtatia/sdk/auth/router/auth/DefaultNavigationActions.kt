package ru.evtatia.sdk.auth.router.auth

/**
 * The ways a screen ends the sign-in: inside the entry activity ([finishEntryActivity]) or from
 * another host ([finishAuth]). Both close the router without a result (the caller gets
 * RESULT_CANCELED).
 */
internal class DefaultNavigationActions(private val router: AuthRouter) {
    fun finishEntryActivity() = router.cancel()
    fun finishAuth() = router.cancel()
}
