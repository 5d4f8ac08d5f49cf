/*
 * Turns each batch of events into one payload for the downstream collector, including an empty
 * batch. Device info comes from Android Build, the default Locale and the builder's
 * deviceProperties. Profile data comes from the builder's providerHolder. Both are read again on
 * every emit.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import android.os.Build
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.DeviceInfo
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventPayload
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ProfileData
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.UserAgent

internal class EventCollector(
    private val downstream: FlowCollector<EventPayload>,
    private val core: ClickstreamCore
) : FlowCollector<List<Event>> {

    /**
     * Inside this with block, deviceProperties and providerHolder are resolved on the core's
     * payloadBuilder. The events list is passed through unchanged as the payload field.
     */
    override suspend fun emit(value: List<Event>) = with(core.payloadBuilder) {
        downstream.emit(
            value = EventPayload(
                deviceInfo = DeviceInfo(
                    deviceId = deviceProperties.ids.deviceId,
                    sdkVersion = Build.VERSION.SDK_INT.toString(),
                    appLang = Locale.getDefault().toString(),
                    deviceName = Build.MANUFACTURER,
                    deviceModel = Build.MODEL,
                    cpuAbi = deviceProperties.cpuAbi.value,
                    screenSize = deviceProperties.screenSize.value,
                    storageSize = deviceProperties.storageSize.value,
                    appName = deviceProperties.appName.value
                ),
                profileData = ProfileData(
                    deviceId = providerHolder.deviceIdProvider.get(),
                    applicationLanguage = providerHolder.appLanguage.value,
                    // The user agent is built on first use and cached afterwards
                    hashUserLoginId = with(providerHolder.userAgent) {
                        val tmp: String
                        // An empty cached value means the user agent has not been built yet. On
                        // the first emit, the value is set to the output of UserAgent.build(), a
                        // space, and the provider's result. Later emits return that stored string
                        // without calling the provider again.
                        if (this.value.isEmpty()) {
                            tmp = "${UserAgent.build()} ${this.provider.get()}"
                            this.value = tmp
                            return@with tmp
                        }
                        this.value
                    },
                    sessionId = providerHolder.sessionId
                ),
                payload = value
            )
        )
    }
}
