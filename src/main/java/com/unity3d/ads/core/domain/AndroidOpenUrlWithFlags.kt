/*
 * Holds a context provider, intent creator and logger, plus an API level that defaults to the
 * device's SDK_INT.
 */
package com.unity3d.ads.core.domain

import android.os.Build
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider

class AndroidOpenUrlWithFlags(
    val contextProvider: ApplicationContextProvider,
    val intentCreation: IntentCreator,
    val logger: Logger,
    val sdkInt: Int = Build.VERSION.SDK_INT
)
