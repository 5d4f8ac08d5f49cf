package spay.sdk.utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.spay.SmsListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Takes the SMS retriever's broadcast: a message came, and the user-consent screen it carries goes
 * to [otpListener]; a timeout or failure is dropped.
 */
class OtpReceiver : BroadcastReceiver() {

    var otpListener: SmsListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        @Suppress("DEPRECATION")
        val consent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        otpListener?.onConsentIntent(consent)
    }
}
