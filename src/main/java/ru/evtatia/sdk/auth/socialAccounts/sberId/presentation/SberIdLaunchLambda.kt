/*
 * Reacts to Sber ID effects from a view model. Success goes to a callback and loading sets a flag.
 * A launch request builds an OAuth authorization URI from intent extras and opens it. Any other
 * effect is passed to onAction. Missing extras go back to the view model as a launch failure, and
 * having no app for the final URI becomes an alert on the notice channel.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAuthorized
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLaunchFailed
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLaunchRequest
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdLoading
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdEffect
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdState
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

internal class SberIdLaunchLambda(
    val onSuccess: () -> Unit,
    val intent: Intent?,
    val context: Context,
    val channel: Channel<Notice>,
    val viewModel: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>,
    val onAction: (SberIdEffect) -> Unit,
    val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke(currentState: SberIdEffect) {
        when (currentState) {
            is SberIdAuthorized -> onSuccess()
            is SberIdLoading -> loadingState.value = true
            is SberIdLaunchRequest -> {
                val returnUrl = intent?.getStringExtra("ru.evtatia.sdk.auth.sberReturnUrl")
                val oauthCodeParameters =
                    intent?.getParcelableExtra<SberOauthCodeParameters>("ru.evtatia.sdk.auth.sberOauthCodeParameters")
                // Both extras are required. If either is absent, nothing is opened and
                // SberIdLaunchFailed is fed back into viewModel.
                if (returnUrl == null || oauthCodeParameters == null) {
                    viewModel.handleAction(SberIdLaunchFailed)
                } else {
                    val onlineBankIntent =
                        Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("sberbankidlogin").authority("sberbankid").build())
                    // Checks whether any installed app handles the bare custom-scheme link. If one
                    // does, the app link is used; otherwise the web authorization page is used.
                    val uri = if (onlineBankIntent.resolveActivity(context.packageManager) != null) {
                        Uri.Builder()
                            .scheme("sberbankidlogin")
                            .authority("sberbankid").apply {
                                // The query parameters keep this order: client_id, state, nonce,
                                // scope, redirect_uri.
                                appendQueryParameter("client_id", oauthCodeParameters.clientId)
                                appendQueryParameter("state", oauthCodeParameters.state)
                                appendQueryParameter("nonce", oauthCodeParameters.nonce)
                                appendQueryParameter("scope", oauthCodeParameters.scope)
                                appendQueryParameter("redirect_uri", returnUrl)
                            }
                            .build()
                    } else {
                        // Builds the same query as above. Then buildUpon swaps the scheme and host
                        // for HTTPS, appends the authorize path and adds response_type=code, so
                        // the web URI carries all six parameters.
                        Uri.Builder()
                            .scheme("sberbankidlogin")
                            .authority("sberbankid").apply {
                                appendQueryParameter("client_id", oauthCodeParameters.clientId)
                                appendQueryParameter("state", oauthCodeParameters.state)
                                appendQueryParameter("nonce", oauthCodeParameters.nonce)
                                appendQueryParameter("scope", oauthCodeParameters.scope)
                                appendQueryParameter("redirect_uri", returnUrl)
                            }
                            .build()
                            .buildUpon()
                            .scheme("https")
                            .authority("online.sberbank.ru")
                            .appendEncodedPath("CSAFront/oidc/authorize.do")
                            .appendQueryParameter("response_type", "code")
                            .build()

                    }

                    // ACTION_VIEW with the chosen URI lets the system pick the app or browser that
                    // handles it.
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        context.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Reached when no activity can handle the URI, so the user gets the
                        // no-browser message instead of a crash.
                        channel.sendAlert(context.getString(R.string.auth_error_no_browser))
                    }
                }
            }

            else -> {
                // Every other SberIdEffect is left to the caller through onAction.
                onAction(currentState)
            }
        }
    }
}
