package ru.evtatia.sdk.auth.passport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.AccountStorage
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.di.AccountDi
import ru.evtatia.sdk.auth.passport.impl.PassportViewModelFactory
import ru.evtatia.sdk.auth.passport.presentation.DefaultPassportRouter
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileController
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle
import ru.evtatia.sdk.guiCompose.theme.utils.ActivityComposeView
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * The signed-in user's profile (the user's access token in the Config): the account, changing
 * its e-mail, phone and password, binding and unbinding social accounts, support. Finishes with
 * RESULT_OK and the changed account under "userAccount" when something changed; else
 * RESULT_CANCELED, with the failure that stopped the profile under "failure" when there was one.
 * (Written: the first commit names `AuthRoute.PassportProfile` but holds no activity or route
 * host for the profile.)
 */
class PassportProfileActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val config = checkNotNull(intent.getParcelableExtra<Config>(EXTRA_CONFIG))
        @Suppress("DEPRECATION")
        val style = intent.getParcelableExtra<ComposeStyle>(EXTRA_STYLE)
        val providers = intent.getStringArrayListExtra(EXTRA_SOCIAL_ACCOUNTS)?.map(OauthServiceProvider::valueOf)
            ?: DEFAULT_SOCIAL_ACCOUNTS
        val token = checkNotNull(config.accessToken) { "the profile needs the signed-in user's access token" }
        val repository = AccountDi.provideAccountRepository(AccountDi.provideAccountApi(config), config, AccountStorage())
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(this, PassportViewModelFactory(token, repository))["PassportProfile", RuntimeViewModel::class.java]
            as RuntimeViewModel<PassportEffect, PassportEvent, PassportDialogEvent>
        val data = ResultData()
        val messages = ErrorMessageProvider(this)
        val router = DefaultPassportRouter(config)
        setContent {
            ActivityComposeView(style) {
                PassportProfileController(
                    model = model,
                    config = config,
                    remoteConfig = config.remoteConfig ?: RemoteConfig(),
                    data = data,
                    errorMessageProvider = messages,
                    authRouter = router,
                    availableSocialAccounts = providers,
                    onAction = {},
                )
            }
        }
    }

    companion object {
        const val EXTRA_CONFIG = "config"
        const val EXTRA_SOCIAL_ACCOUNTS = "availableSocialAccounts"
        const val EXTRA_STYLE = "style"

        /** The providers the profile offers when the caller names none. */
        val DEFAULT_SOCIAL_ACCOUNTS = listOf(OauthServiceProvider.VK, OauthServiceProvider.SBER, OauthServiceProvider.ESIA)

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            config: Config,
            availableSocialAccounts: List<OauthServiceProvider> = DEFAULT_SOCIAL_ACCOUNTS,
            style: ComposeStyle? = null,
        ): Intent = Intent(context, PassportProfileActivity::class.java)
            .putExtra(EXTRA_CONFIG, config)
            .putStringArrayListExtra(EXTRA_SOCIAL_ACCOUNTS, ArrayList(availableSocialAccounts.map { it.name }))
            .putExtra(EXTRA_STYLE, style)
    }
}
