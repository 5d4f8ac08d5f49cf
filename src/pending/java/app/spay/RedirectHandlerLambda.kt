/*
 * Sends the URI to the activity view model's handleRedirect only if its text starts with the
 * payment prefix; otherwise does nothing.
 */
package app.spay

import android.net.Uri
import spay.sdk.RedirectActivity

class RedirectHandlerLambda(
    val uri: Uri,
    val handler: AppToken,
    val activity: RedirectActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            val uriAsString = uri.toString()
            if (uriAsString.startsWith("spaysdk://payment")) {
                viewModel.handleRedirect(uri)
            }
        }
    }
}
