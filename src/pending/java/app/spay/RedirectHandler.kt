/*
 * Routes a redirect result for RedirectActivity. A BankAuthResult starts BankAuthCoroutine in the
 * activity's lifecycle scope without waiting for it. An AppToken installs a RedirectWebViewClient
 * on the activity's web view and then runs RedirectLauncher. Any other result is ignored.
 */
package app.spay

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity

internal class RedirectHandler(private val activity: RedirectActivity) {

    suspend operator fun invoke(result: AbstractSpayBase) {
        when (result) {
            is BankAuthResult -> activity.lifecycleScope.launch {
                BankAuthCoroutine(activity).invoke()
            }

            is AppToken -> {
                val webView = activity.webView
                // If webView is null, no client is installed, yet the launcher below still runs.
                webView?.setWebViewClient(
                    RedirectWebViewClient(
                        activity,
                        dated = result,
                        onRedirect = RedirectUriLambda(activity)
                    )
                )
                RedirectCallback(activity, result)
                RedirectLauncher(activity, result).invoke()
            }

        }
    }
}
