package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineScope

// Variant 0 fetches the client info, any other variant the device info.
class BuildHeaderBiddingTokenLambda(
    val token: AndroidBuildHeaderBiddingToken,
    val variant: Int,
) {
    public suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            // Only variant 0 gives client info. Every other value, negatives included, gives
            // device info.
            0 -> token.getClientInfo()
            else -> token.deviceInfoRepository.getDeviceInfo()
        }
    }
}
