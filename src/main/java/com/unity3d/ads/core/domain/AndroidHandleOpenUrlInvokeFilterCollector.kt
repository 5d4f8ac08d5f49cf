package com.unity3d.ads.core.domain

import com.facebook.appevents.iap.h
import com.unity3d.ads.adplayer.DisplayMessage
import com.unity3d.ads.core.data.model.AdObject
import kotlinx.coroutines.flow.FlowCollector

class AndroidHandleOpenUrlInvokeFilterCollector(
    val collector: FlowCollector<DisplayMessage>,
    val adObject: AdObject
) : FlowCollector<DisplayMessage> {
    // Forwards only the open-URL results that belong to this ad
    override suspend fun emit(value: DisplayMessage) {
        // Messages of other types or with another ad's token are dropped. The token is compared
        // with the ad's opportunity id as text, which the open-URL request carried.
        if (value is DisplayMessage.OpenUrlResult &&
            value.token == h.B(adObject.opportunityId).toString()
        ) {
            collector.emit(value)
        }
    }
}
