/*
 * A no-argument callback ending the given activity with RESULT_CANCELED; with a null activity,
 * invoking it does nothing.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity

internal class FinishWithCancelHandler(
        private val activity: Activity?
) : Function0<Unit> {
    override fun invoke() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
