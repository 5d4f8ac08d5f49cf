/*
 * A no-argument callback that, when an activity is present, marks its result as cancelled and
 * finishes it.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity

internal class FinishWithCancelFunction(
    private val activity: Activity?
) : Function0<Unit> {
    override fun invoke() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
