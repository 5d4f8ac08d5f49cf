package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceProperties
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.ProviderHolder

/**
 * What each payload is built from: the device's properties and the profile's providers.
 */
internal class PayloadBuilder(
    val deviceProperties: DeviceProperties,
    val providerHolder: ProviderHolder,
)
