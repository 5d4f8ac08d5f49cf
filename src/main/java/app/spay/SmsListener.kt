package app.spay

import android.content.Intent

/** Takes the SMS retriever's user-consent screen for a message that came. */
interface SmsListener {
    fun onConsentIntent(intent: Intent)
}
