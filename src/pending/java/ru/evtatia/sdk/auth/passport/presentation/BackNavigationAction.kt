package ru.evtatia.sdk.auth.passport.presentation

import android.app.Activity
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.router.AuthRoute.PassportProfile
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Passport back action that finishes the screen through the shared result delivery path.
 */
internal class BackNavigationAction(
    private val activity: Activity,
    private val resultData: ResultData,
    /** Route currently handled by the Passport screen. */
    private val profile: PassportProfile,
    private val viewModel: RuntimeViewModel
) : () -> Unit {

    /**
     * Delegates Passport back navigation to the shared result delivery path.
     */
    override fun invoke() {
        // This uses the same finishWithResult path as FinishWithResult events, so back navigation
        // and an explicit finish pass the same result data and profile.
        activity.finishWithResult(
            resultData = resultData,
            profile = profile,
            testViewModel = viewModel
        )
    }
}
