package ru.fp.sdk.corext

import android.content.Intent

/** What an [IntentReceiver] hands each broadcast to, with whether it is the replayed sticky one. */
fun interface IntentHandlerReference {
    fun invoke(intent: Intent, isInitialSticky: Boolean)
}
