package com.unity3d.ads.adplayer

import android.webkit.WebView

/** Holds the ad's WebView, in which WebViewScriptLoader runs scripts. */
class AndroidWebViewContainer(val webView: WebView)
