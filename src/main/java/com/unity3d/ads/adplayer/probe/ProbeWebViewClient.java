/*
 * Turns WebView load failures into an exceptional completion of the caller's deferred, and stores
 * the failure text in the shared AtomicReference so the awaiting code can read the reason. A
 * main-frame error on the newer callback, any error on the legacy callback, and a lost renderer
 * process all fail the deferred in the same way.
 */
package com.unity3d.ads.adplayer.probe;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CompletableDeferred;

public final class ProbeWebViewClient extends WebViewClient {
    public final AtomicReference errorReference;
    public final CompletableDeferred deferred;

    public ProbeWebViewClient(AtomicReference errorReference, CompletableDeferred deferred) {
        this.errorReference = errorReference;
        this.deferred = deferred;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failed sub-resources such as images or scripts are ignored here; only a failed main
        // document fails the deferred.
        if (request.isForMainFrame()) {
            String string = error.getDescription().toString();
            this.errorReference.set(string);
            this.deferred.completeExceptionally(new RuntimeException(string));
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        this.errorReference.set("render_process_gone");
        this.deferred.completeExceptionally(new RuntimeException("render_process_gone"));
        // Returning true tells WebView that the app handled the renderer loss, so the app process
        // is not terminated.
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.errorReference.set(description);
        this.deferred.completeExceptionally(new RuntimeException(description));
    }
}
