package ru.evtatia.sdk.auth.passport.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.RemoteConfig

/**
 * Where the profile leads outside itself. The first-commit controller called these on the sign-in
 * flows' router (`router.auth.AuthRouter`), which moves between the entry's own screens and has no
 * account calls; the profile gets them here instead. Each change flow comes as an Intent that the
 * profile starts for a result (it reads the account again when the flow comes back), or null
 * where there is none.
 */
interface PassportRouter {
    fun openSupport(context: Context, remoteConfig: RemoteConfig, errorMessage: String?)
    fun updatePassword(context: Context): Intent?
    fun updatePhone(context: Context, phone: String?): Intent?
    fun changePhoneConfirm(context: Context, initPhone: String?): Intent?
    fun updateEmail(context: Context, config: Config): Intent?
}

/**
 * The profile's own routes: the sign-in entry's e-mail flow for the e-mail address, its password
 * recovery for the password (with the phone number filled in), and a letter to support (the
 * Config's supportEmail). The entry has no flow that changes the phone number, so there is no
 * route for it.
 */
class DefaultPassportRouter(private val config: Config) : PassportRouter {

    override fun openSupport(context: Context, remoteConfig: RemoteConfig, errorMessage: String?) {
        val address = config.supportEmail ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
            .putExtra(Intent.EXTRA_TEXT, errorMessage.orEmpty())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to open.
        }
    }

    override fun updatePassword(context: Context): Intent =
        EvtaTiaAuth.auth(context, config.copy(processType = Config.ProcessType.PASSWORD_RECOVERY))

    override fun updatePhone(context: Context, phone: String?): Intent? = null

    override fun changePhoneConfirm(context: Context, initPhone: String?): Intent? = null

    override fun updateEmail(context: Context, config: Config): Intent =
        EvtaTiaAuth.auth(context, config.copy(processType = Config.ProcessType.EMAIL))
}
