package com.unity3d.ads.adplayer

import android.content.Intent

/** What the full-screen display tells its ad player, each for one opportunity. */
sealed class DisplayMessage {
    abstract val opportunityId: String

    data class DisplayReady(override val opportunityId: String) : DisplayMessage()

    data class DisplayStarted(override val opportunityId: String) : DisplayMessage()

    data class Clicked(override val opportunityId: String) : DisplayMessage()

    data class ShowFinished(override val opportunityId: String, val skipped: Boolean) : DisplayMessage()

    data class DisplayError(override val opportunityId: String, val description: String) : DisplayMessage()

    data class DisplayDestroyed(override val opportunityId: String) : DisplayMessage()

    data class VisibilityChanged(override val opportunityId: String, val isVisible: Boolean) : DisplayMessage()

    data class FocusChanged(override val opportunityId: String, val hasFocus: Boolean) : DisplayMessage()

    data class WebViewInstanceRequest(override val opportunityId: String) : DisplayMessage()

    data class OpenUrl(override val opportunityId: String, val intent: Intent, val forceExternal: Boolean) : DisplayMessage()

    data class OpenUrlResult(val token: String, val result: Boolean) : DisplayMessage() {
        override val opportunityId: String get() = token
    }
}
