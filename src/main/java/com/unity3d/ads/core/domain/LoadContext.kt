/*
 * Carries a load's start time mark and a volatile, nullable ad object.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import kotlin.time.TimeMark

public class LoadContext(public val startTime: TimeMark) {
    @Volatile
    public var adObject: AdObject? = null
}
