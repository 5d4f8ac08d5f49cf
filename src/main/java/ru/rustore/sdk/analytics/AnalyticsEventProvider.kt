package ru.rustore.sdk.analytics

import android.content.Context
import android.content.Intent
import ru.rustore.sdk.analytics.event.common.SdkInfoAnalyticsEvent
import ru.rustore.sdk.core.util.RuStoreUtils

/** Hands SDK events to the store app, which collects them; without the store app nothing is sent. */
object AnalyticsEventProvider {
    const val ACTION = "ru.vk.store.provider.analytics.SDK_EVENT"

    fun postAnalyticsEvent(context: Context, appId: String, sdkInfoAnalyticsEvent: SdkInfoAnalyticsEvent) {
        if (!RuStoreUtils.isRuStoreInstalled(context)) return
        context.sendBroadcast(
            Intent(ACTION)
                .setPackage(RuStoreUtils.RUSTORE_PACKAGE)
                .putExtra("appId", appId)
                .putExtra("sdkName", sdkInfoAnalyticsEvent.sdkName)
                .putExtra("sdkVersion", sdkInfoAnalyticsEvent.sdkVersion)
                .putExtra("sdkType", sdkInfoAnalyticsEvent.sdkType)
        )
    }
}
