/*
 * Click listener that hides the soft keyboard and then sends KeyboardHideEvent to the fragment's
 * binding. Clicks within 400 ms of the last accepted one are ignored, and the shared LongRef holds
 * that time.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Ref

internal class DebouncedHideKeyboardListener(
    private val lastClickTime: Ref.LongRef,
    private val fragment: OtpFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Example: after a click accepted at 1000 ms, one at 1300 is dropped and one at 1400
        // passes.
        if (now - lastClickTime.element >= 400L) {
            lastClickTime.element = SystemClock.elapsedRealtime()
            val activity = fragment.requireActivity()
            // Uses a new, unattached View when nothing has focus.
            val focusView = activity.currentFocus ?: View(activity)
            val imm = activity.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(focusView.windowToken, 0)
            (fragment.binding() as BindingController).onEvent(KeyboardHideEvent)
        }
    }
}
