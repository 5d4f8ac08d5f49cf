package com.ironsource.adapters.applovin

import com.applovin.sdk.AppLovinSdk

/** The AppLovin network adapter: holds the network's SDK once mediation has initialized it. */
class AppLovinAdapter {
    companion object {
        @JvmStatic
        var appLovinSdk: AppLovinSdk? = null
    }
}
