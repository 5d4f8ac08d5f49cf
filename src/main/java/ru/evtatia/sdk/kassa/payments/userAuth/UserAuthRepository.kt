package ru.evtatia.sdk.kassa.payments.userAuth

import android.content.Intent
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.transferData.TransferDataRepository

/**
 * The money-account sign-in: the sign-in part's screen is started with [authIntent], and its
 * result carries the account's access token.
 */
class UserAuthRepository(private val transferData: TransferDataRepository) {
    fun authIntent(): Intent = EvtaTiaAuth.auth(transferData.context, transferData.config)

    fun accessToken(result: Intent?): String? = result?.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)

    fun phone(result: Intent?): String? = result?.getStringExtra(EvtaTiaAuth.EXTRA_PHONE)
}
