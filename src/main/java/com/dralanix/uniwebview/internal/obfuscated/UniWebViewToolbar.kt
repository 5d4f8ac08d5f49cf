package com.dralanix.uniwebview.internal.obfuscated

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

/**
 * The navigation bar above or below the web view: back, forward and done.
 */
class UniWebViewToolbar(context: Context, container: WebViewContainer) : LinearLayout(context) {
    val goBackButton = Button(context)
    val goForwardButton = Button(context)
    val doneButton = Button(context)
    private var maxHeight = 0

    init {
        orientation = HORIZONTAL
        goBackButton.text = "<"
        goForwardButton.text = ">"
        doneButton.text = "Done"
        addView(goBackButton)
        addView(goForwardButton)
        addView(View(context), LayoutParams(0, 0, 1f))
        addView(doneButton)
        goBackButton.setOnClickListener { container.uniWebView.goBack() }
        goForwardButton.setOnClickListener { container.uniWebView.goForwardInView() }
        doneButton.setOnClickListener {
            container.eventDispatcher.dispatch(container.key, ActionEvent.DoneButtonClicked, ActionResult("", "0", "", null))
        }
    }

    fun setDoneButtonText(text: String) {
        doneButton.text = text
    }

    fun setGoBackButtonText(text: String) {
        goBackButton.text = text
    }

    fun setGoForwardButtonText(text: String) {
        goForwardButton.text = text
    }

    fun setNavigationButtonsShow(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        goBackButton.visibility = visibility
        goForwardButton.visibility = visibility
    }

    fun setMargins(left: Float, top: Float, right: Float, bottom: Float) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        requestLayout()
    }

    fun setMaxHeight(height: Int) {
        maxHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
