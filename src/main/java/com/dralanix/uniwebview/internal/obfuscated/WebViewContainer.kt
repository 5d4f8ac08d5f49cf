package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.io.OutputStream

/**
 * One web view on Unity's activity: the web view and its toolbar in one layout, placed at the
 * frame Unity gives, under the name Unity gave it.
 */
class WebViewContainer(val activity: Activity, val key: String, x: Int, y: Int, width: Int, height: Int) {
    val eventDispatcher = EventDispatcher
    val parentLayout = LinearLayout(activity)
    val uniWebView = UniWebView(activity, this)
    val webView: UniWebView get() = uniWebView
    val toolbar = UniWebViewToolbar(activity, this)
    val view: View get() = parentLayout
    var outputStream: OutputStream? = null
    var pendingData: ByteArray? = null

    /** Whether the back key navigates the web view back. */
    var flagEnabled = true

    init {
        parentLayout.orientation = LinearLayout.VERTICAL
        toolbar.visibility = View.GONE
        parentLayout.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        parentLayout.addView(uniWebView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val params = FrameLayout.LayoutParams(width, height)
        params.leftMargin = x
        params.topMargin = y
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(parentLayout, params)
        KeyboardAwareLayoutAdjuster(parentLayout, activity)
        uniWebView.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK || !flagEnabled || !CanGoBackCheck(this)) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) uniWebView.goBack()
            true
        }
    }

    /** Draws the container into a bitmap, cut to the region when one is given. */
    fun captureBitmap(region: Rect?): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        if (region == null) return bitmap
        return Bitmap.createBitmap(bitmap, region.left, region.top, region.width(), region.height())
    }

    /** Stops loading and closes any pop-up before the web view is destroyed. */
    fun releaseState() {
        uniWebView.stopLoading()
        uniWebView.closePopup()
    }

    /** Moves the container to the frame left, top, right, bottom at the scale, and tells Unity under label. */
    fun invokeWithArgs(left: Int, top: Int, right: Int, bottom: Int, scaleX: Float, scaleY: Float, label: String): Any? {
        val params = parentLayout.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = left
        params.topMargin = top
        params.width = right - left
        params.height = bottom - top
        parentLayout.layoutParams = params
        parentLayout.scaleX = scaleX
        parentLayout.scaleY = scaleY
        eventDispatcher.dispatch(key, ActionEvent.FrameChanged, ActionResult(label, "0", "", null))
        return true
    }

    companion object {
        /** The open pop-up window, tinted with the web views' background. */
        var sharedView: View? = null
    }
}
