/*
 * Exposes one JavaScript-callable method that completes the caller's deferred with Unit, so
 * coroutine code can await a success signal from page script.
 */
package com.unity3d.ads.adplayer.probe;

import android.webkit.JavascriptInterface;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;

public final class JsSuccessBridge {
    public final CompletableDeferred deferred;

    public JsSuccessBridge(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @JavascriptInterface
    public final void onSuccess() {
        this.deferred.complete(Unit.INSTANCE);
    }
}
