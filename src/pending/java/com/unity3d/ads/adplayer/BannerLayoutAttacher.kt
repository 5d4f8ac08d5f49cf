/*
 * Works on the player's web view for a banner, chosen by mode: mode 0 sizes the web view from the
 * banner size, and any other value adds the web view to the banner as a child view.
 */
package com.unity3d.ads.adplayer

import android.view.ViewGroup
import com.unity3d.services.banners.BannerView

private class BannerLayoutAttacher(private val mode: Int, private val banner: BannerView, private val player: AndroidEmbeddableWebViewAdPlayer) {
    suspend operator fun invoke() {
        when(mode){
            0 -> {
                val webView = (player.container as AndroidWebViewContainer).webView
                val context = player.context
                // The banner size is scaled by screen density into pixels, so a width of 320 at
                // density 2.0 gives 640.
                val width = (banner.size.width * context.resources.displayMetrics.density).toInt()
                val height = (banner.size.height * context.resources.displayMetrics.density).toInt()
                webView.layoutParams = ViewGroup.LayoutParams(width, height)
            }
            else -> {
                val webView = (player.container as AndroidWebViewContainer).webView
                banner.addView(webView)
            }
        }
    }
}
