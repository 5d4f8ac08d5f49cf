/*
 * Builds an intent from the action, data, type and extras, then launches it in a way chosen by the
 * ad type. Banner ads start it from the application context directly. Other ads begin the launch
 * inside onSubscription, so the listener on display messages is attached before any result can be
 * emitted. They then suspend until the first open-URL result for this ad arrives.
 */
package com.unity3d.ads.core.domain

import android.content.Intent
import com.google.android.play.core.appupdate.a
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.DisplayMessage
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider
import quasavel.v1.DiagnosticEventRequestOuterClass.DiagnosticAdType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

class AndroidHandleOpenUrl(
    val contextProvider: ApplicationContextProvider,
    val intentCreation: IntentCreator,
    val logger: Logger
) : HandleOpenUrl {

    override suspend fun openUrl(
        adObject: AdObject,
        action: String,
        data: String,
        type: String,
        extraKeysAndValues: LinkedHashMap<String, String>,
        noActivityType: Boolean
    ): Boolean {
        val intent: Intent = intentCreation.createIntent(
            action,
            data,
            type,
            extraKeysAndValues
        )
        return if (adObject.adType == DiagnosticAdType.DIAGNOSTIC_AD_TYPE_BANNER) {
            // Banner ads start the activity directly from the application context
            val appContext = contextProvider.getApplicationContext()
            // With no application context nothing can start the activity, so the call returns
            // false.
            if (appContext == null) {
                a.m(logger, "AndroidHandleOpenUrl: ApplicationContext not initialized")
                return false
            }
            // Android needs this flag to start an activity from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Any exception from startActivity, such as no activity matching the intent, becomes
            // false instead of propagating.
            runCatching {
                appContext.startActivity(intent)
            }.isSuccess
        } else {
            // Full-screen ads hand the intent to the ad player and wait for the matching result
            val messages = AndroidFullscreenWebViewAdPlayer.displayMessages
                .onSubscription { LaunchShowCollector(adObject, intent, noActivityType).collect() }
            (AndroidHandleOpenUrlInvokeFilter(messages, adObject).first() as DisplayMessage.OpenUrlResult).result
        }
    }
}
