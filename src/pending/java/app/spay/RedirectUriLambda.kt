/*
 * Passes Uri.EMPTY to handleRedirect, reading the activity's viewModel only when invoked.
 */
package app.spay

import android.net.Uri
import spay.sdk.RedirectActivity

class RedirectUriLambda(private val activity: RedirectActivity) : () -> Unit {
    override fun invoke() {
        val emptyUri = Uri.EMPTY
        activity.viewModel.handleRedirect(emptyUri)
    }
}
