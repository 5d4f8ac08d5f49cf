/*
 * Creates the update manager and, as a side effect, posts an SDK-info analytics event for the
 * calling package. The event is sent on the io dispatcher in a fire-and-forget subscription whose
 * success value is discarded, so create returns the manager without waiting for it.
 */
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.analytics.AnalyticsEventProvider
import ru.rustore.sdk.analytics.event.common.SdkInfoAnalyticsEvent
import ru.rustore.sdk.appupdate.RuStoreAppUpdateManagerImpl
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.core.config.RuStoreInternalConfig
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

object RuStoreAppUpdateManagerFactory {
    @JvmOverloads
    fun create(
        context: Context,
        internalConfig: Map<String, Any?>? = null
    ): RuStoreAppUpdateManager {
        Single.from {
            AnalyticsEventProvider.postAnalyticsEvent(
                context = context,
                appId = context.packageName,
                sdkInfoAnalyticsEvent = SdkInfoAnalyticsEvent(
                    "ru.rustore.sdk:appupdate",
                    "10.0.0",
                    RuStoreInternalConfig
                        .create(internalConfig)
                        .sdkType.value
                )
            )
        }
            .subscribeOn(Dispatchers.io)
            .subscribe(onSuccess = UnitResultLambda)

        return RuStoreAppUpdateManagerImpl(context)
    }
}
