package com.dralanix.uniwebview

import android.os.Looper
import com.dralanix.uniwebview.internal.obfuscated.*
import com.unity3d.player.UnityPlayer
import java.util.concurrent.FutureTask

/**
 * The statics Unity calls. Each web view is named by Unity; its events go to the Unity object of
 * that name. Work runs on the UI thread of Unity's current activity.
 */
object UniWebViewPlugin {
    private fun <T> onUi(block: () -> T): T {
        if (Looper.myLooper() == Looper.getMainLooper()) return block()
        val task = FutureTask(block)
        UnityPlayer.currentActivity.runOnUiThread(task)
        return task.get()
    }

    private fun <T> run(name: String, fallback: T, action: (WebViewContainer) -> T): T = onUi {
        val container = WebViewContainerRegistry.containers[name]
        if (container == null) {
            Logger.instance.log(LogLevel.CRITICAL, "No web view named $name")
            fallback
        } else {
            action(container)
        }
    }

    @JvmStatic
    fun init(name: String, x: Int, y: Int, width: Int, height: Int) = onUi {
        WebViewContainerRegistry.containers[name] = WebViewContainer(UnityPlayer.currentActivity, name, x, y, width, height)
    }

    @JvmStatic
    fun load(name: String, url: String, skipEncoding: Boolean) = run(name, Unit, LoadUrlAction(url, skipEncoding))

    @JvmStatic
    fun canGoBack(name: String): Boolean = run(name, false, CanGoBackCheck)

    @JvmStatic
    fun canGoForward(name: String): Boolean = run(name, false, CanGoForwardCheck)

    @JvmStatic
    fun goBack(name: String) = run(name, Unit) { it.uniWebView.goBack() }

    @JvmStatic
    fun goForward(name: String) = run(name, Unit) { it.uniWebView.goForwardInView() }

    @JvmStatic
    fun getBackForwardList(name: String): String = run(name, "", GetBackForwardListAction).toString()

    @JvmStatic
    fun evaluateJavaScript(name: String, script: String, identifier: String) = run(name, Unit, CallHandlerAction(identifier, script))

    @JvmStatic
    fun addUrlScheme(name: String, scheme: String) = run(name, Unit, AddHandlerAction(scheme))

    @JvmStatic
    fun addSslExceptionDomain(name: String, host: String) = run(name, Unit, AddExtraEntryAction(host))

    @JvmStatic
    fun addPermissionTrustDomain(name: String, host: String) = run(name, Unit, AddObserverEntryAction(host))

    @JvmStatic
    fun setHeaderField(name: String, key: String, value: String) = run(name, Unit, StringPairAction(key, value))

    @JvmStatic
    fun setBackgroundColor(name: String, r: Float, g: Float, b: Float, a: Float) = run(name, Unit, SetBackgroundColorAction(r, g, b, a))

    @JvmStatic
    fun setCacheMode(name: String, mode: Int) = run(name, Unit, SetCacheModeAction(mode))

    @JvmStatic
    fun setDefaultFontSize(name: String, size: Int) = run(name, Unit, SetDefaultFontSizeAction(size))

    @JvmStatic
    fun setAllowFileAccessFromFileURLs(name: String, flag: Boolean) = run(name, Unit, SetAllowFileAccessFromFileUrlsAction(flag))

    @JvmStatic
    fun setAllowHTTPAuthPopUpWindow(name: String, flag: Boolean) = run(name, Unit, SetAllowHttpAuthPopUpAction(flag))

    @JvmStatic
    fun setCalloutEnabled(name: String, enabled: Boolean) = run(name, Unit, SetCalloutEnabledAction(enabled))

    @JvmStatic
    fun setDragInteractionEnabled(name: String, enabled: Boolean) = run(name, Unit, SetDragInteractionEnabledAction(enabled))

    @JvmStatic
    fun setBouncesEnabled(name: String, enabled: Boolean) = run(name, Unit, SetOverScrollModeAction(enabled))

    @JvmStatic
    fun setBackButtonEnabled(name: String, enabled: Boolean) = run(name, Unit, SetFlagEnabledAction(enabled))

    @JvmStatic
    fun setAllowDownload(name: String, enabled: Boolean) = run(name, Unit, SetDownloaderEnabledAction(enabled))

    @JvmStatic
    fun setSendDownloadEventForContextMenu(name: String, enabled: Boolean) = run(name, Unit, SetSendDownloadEventForContextMenuAction(enabled))

    @JvmStatic
    fun cancelDownload(name: String) = run(name, Unit, ClearStreamsAction)

    @JvmStatic
    fun setFrame(name: String, left: Int, top: Int, right: Int, bottom: Int, scaleX: Float, scaleY: Float, identifier: String) =
        run(name, null, InvokeWithArgsAction(left, top, right, bottom, scaleX, scaleY, identifier))

    @JvmStatic
    fun bringToFront(name: String) = run(name, Unit, BringToFrontAction)

    @JvmStatic
    fun showToolbar(name: String, show: Boolean) = run(name, Unit) {
        it.toolbar.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    @JvmStatic
    fun setToolbarOnTop(name: String, onTop: Boolean) = run(name, Unit, ReinsertContainerAction(onTop))

    @JvmStatic
    fun setToolbarDoneButtonText(name: String, text: String) = run(name, Unit, SetDoneButtonTextAction(text))

    @JvmStatic
    fun setToolbarGoBackButtonText(name: String, text: String) = run(name, Unit, SetGoBackButtonTextAction(text))

    @JvmStatic
    fun setToolbarGoForwardButtonText(name: String, text: String) = run(name, Unit, SetGoForwardButtonTextAction(text))

    @JvmStatic
    fun setToolbarTextColor(name: String, r: Float, g: Float, b: Float, a: Float) = run(name, Unit, SetTextColorAction(r, g, b, a))

    @JvmStatic
    fun setToolbarMargins(name: String, left: Float, top: Float, right: Float, bottom: Float) =
        run(name, Unit, SetMarginsAction(left, top, right, bottom))

    @JvmStatic
    fun setToolbarMaxHeight(name: String, height: Float) = run(name, Unit, SetMaxHeightAction(height))

    @JvmStatic
    fun setToolbarNavigationButtonsShow(name: String, show: Boolean) = run(name, Unit, SetNavigationButtonsShowAction(show))

    @JvmStatic
    fun captureSnapshot(name: String, fileName: String?) = run(name, Unit, CaptureSnapshotAction(fileName))

    @JvmStatic
    fun destroy(name: String) = run(name, Unit, DestroyWebViewContainerAction)

    @JvmStatic
    fun authenticationInit(name: String, url: String, scheme: String) = onUi {
        HandlerRegistry.handlerMap[name] = AuthenticationHandler(UnityPlayer.currentActivity, name, url, scheme)
    }

    @JvmStatic
    fun authenticationSetPrivateMode(name: String, enabled: Boolean) = onUi { SetHandlerFlagAction(name, enabled)() }

    @JvmStatic
    fun authenticationStart(name: String) = onUi { LaunchAuthenticationAction(name)() }

    @JvmStatic
    fun showAlert(title: String, message: String) = onUi { ShowAlertAction(title, message)() }
}
