package com.ironsource.adapters.vungle

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.vungle.ads.VungleError

/** The Vungle network adapter's error mapping. */
class VungleAdapter {
    companion object {
        /** Vungle's "no serve" is no fill; every other load error is internal. */
        @JvmStatic
        fun getLoadErrorType(error: VungleError): AdapterErrorType =
            if (error.code == VungleError.NO_SERVE) AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL else AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL
    }
}
