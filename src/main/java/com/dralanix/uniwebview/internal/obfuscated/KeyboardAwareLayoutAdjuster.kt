/*
 * Resizes a LinearLayout placed in a FrameLayout whenever a global layout pass changes the visible
 * window height, for example when a soft keyboard opens or closes. The init block registers the
 * listener. Each pass compares the displayable height with the value stored on the previous pass,
 * and the layout height is recomputed only when the two differ. A change of orientation only
 * records the new orientation and height, so the first pass after a rotation never resizes.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.graphics.Rect
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Adjusts the layout of the provided [container] based on keyboard visibility and orientation changes.
 */
internal class KeyboardAwareLayoutAdjuster(
    private val container: LinearLayout,
    private val activity: Activity
) {
    private var previousVisibleHeight: Int = 0
    private var previousOrientation: Int = 0

    init {
        container.viewTreeObserver.addOnGlobalLayoutListener { adjustForKeyboard() }
    }

    private val layoutParams: FrameLayout.LayoutParams = container.layoutParams as FrameLayout.LayoutParams
    /**
     * This is read once at construction and never updated, so every resize starts from the root
     * height at that moment.
     */
    private var initialRootHeight: Float = container.rootView.height.toFloat()

    private fun adjustForKeyboard() {
        val currentOrientation = activity.resources.configuration.orientation

        val visibleFrame = Rect().also { container.getWindowVisibleDisplayFrame(it) }
        // Calculate the hidden part of the screen
        val hiddenScreenPart = (10000f - container.y).toInt()

        // Calculate the displayable height
        val displayableHeight = (visibleFrame.bottom - visibleFrame.top - hiddenScreenPart).coerceAtLeast(0)
        if (currentOrientation != previousOrientation) {
            previousOrientation = currentOrientation
            previousVisibleHeight = displayableHeight
            return
        }

        if (displayableHeight != previousVisibleHeight) {
            val currentListViewHeight = initialRootHeight
            val listViewYPos = 10000f - container.y
            val listViewBottomY = listViewYPos + currentListViewHeight
            val visibleFrame = Rect()
            container.getWindowVisibleDisplayFrame(visibleFrame)

            val hiddenScreenPart = (10000f - container.y).toInt()
            val visibleScreenPart = visibleFrame.bottom - visibleFrame.top - hiddenScreenPart
            val displayableHeight = visibleScreenPart.coerceAtLeast(0)

            // This simplifies to the bottom position minus the displayable height. For example, a
            // bottom of 1500 with a displayable height of 1200 gives 300.
            val heightDiff = listViewBottomY + (container.rootView.height - displayableHeight) - container.rootView.height
            // A negative difference is clamped to zero, so the new height never exceeds the
            // initial root height.
            val calculatedHeight = currentListViewHeight - heightDiff.coerceAtLeast(0f)
            layoutParams.height = calculatedHeight.toInt()
            container.requestLayout()
            previousVisibleHeight = displayableHeight
        }
    }
}
