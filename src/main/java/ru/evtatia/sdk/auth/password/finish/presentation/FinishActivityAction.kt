/*
 * Function object that sets result code 100 with no data, then finishes the activity; a null
 * activity does nothing.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity

@Suppress("FunctionNaming")
internal class FinishActivityAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.setResult(100, null)
        activity?.finish()
    }
}
