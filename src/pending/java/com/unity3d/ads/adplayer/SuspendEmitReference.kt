/*
 * Adapts several change and message streams into one suspending callback whose behavior is fixed
 * by the variant chosen at construction. Each call casts the stored outer object and the argument
 * to the types that variant expects, so a mismatched pairing fails with a cast exception at call
 * time. Session and volume changes are turned into messages for the fullscreen player's web view.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.adplayer.model.BridgeMessage
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange
import com.unity3d.ads.core.data.model.SessionChange
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Suspending function reference shared by several call sites.
 *
 *   0 -> forwards a [SessionChange] to the [WebViewAdPlayer]
 *   1 -> forwards a [VolumeSettingsChange] to the [WebViewAdPlayer]
 *   2 -> passes a [BridgeMessage] to the [CommonWebViewBridge]
 *   3 -> emits a string into a [MutableSharedFlow]
 *   else -> sends a string to the [WebViewAdPlayer]
 */
class SuspendEmitReference(
    private val outer: Any?,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Passing only a flow picks variant 3, which builds the shared-flow emitter.
     */
    constructor(flow: Any?) : this(flow, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(param: Any?): Any? {
        when (variant) {
            0 -> {
                val change = param as SessionChange
                val webViewAdPlayer = (outer as AndroidFullscreenWebViewAdPlayer).webViewAdPlayer
                // User consent changes go out with code 2 and privacy FSM changes with code 1,
                // both as a byte array taken from the change's value.
                return when (change) {
                    is SessionChange.UserConsentChange -> {
                        webViewAdPlayer.sendMessage(ConsentEventFactory(change.value.toByteArray(), 2))
                        Unit
                    }
                    is SessionChange.PrivacyFsmChange -> {
                        webViewAdPlayer.sendMessage(ConsentEventFactory(change.value.toByteArray(), 1))
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val change = param as VolumeSettingsChange
                val webViewAdPlayer = (outer as AndroidFullscreenWebViewAdPlayer).webViewAdPlayer
                // Mute changes go out as the isMuted flag with code 2, while volume changes carry
                // only the new volume.
                return when (change) {
                    is VolumeSettingsChange.MuteChange -> {
                        webViewAdPlayer.sendMessage(VisibilityEventFactory(change.isMuted, 2))
                        Unit
                    }
                    is VolumeSettingsChange.VolumeChange -> {
                        webViewAdPlayer.sendMessage(VolumeChangeLambda(change.volume))
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                return (outer as CommonWebViewBridge).handleMessage(param as BridgeMessage)
            }
            3 -> {
                return (outer as MutableSharedFlow<String>).emit(param as String)
            }
            else -> {
                (outer as WebViewAdPlayer).sendMessage(androidx.navigation.internal.e(param as String, 1))
                // Branches 0, 1 and this one give Unit, while 2 and 3 pass back the result of the
                // call they make.
                return Unit
            }
        }
    }
}
