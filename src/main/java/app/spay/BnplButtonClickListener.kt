/*
 * Click listener that ignores taps arriving less than 400 ms after the last accepted one, stores
 * each accepted time in the passed LongRef, and forwards the click to the composite button.
 */
package app.spay

import android.os.SystemClock
import android.view.View

import kotlin.jvm.internal.Ref

import spay.sdk.view.BnplButtonCompositeView

class BnplButtonClickListener(
    private val lastClickTime: Ref.LongRef,
    private val button: BnplButtonCompositeView
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val lastTime = lastClickTime.element
        if (now - lastTime < 400) return
        lastClickTime.element = SystemClock.elapsedRealtime()
        button.performClick()
    }
}
