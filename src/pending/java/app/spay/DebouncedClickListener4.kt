/*
 * Click listener that drops taps arriving within 400 ms of the last accepted one and otherwise
 * dispatches ProfileClickEvent to the profile fragment's view model.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * lastClickTime is a shared Ref, so listeners built with the same Ref debounce against each other.
 */
class DebouncedClickListener4(val lastClickTime: Ref.LongRef, val action: UserProfileFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // ignore clicks within 400 ms of the previous one
        if (elapsedRealtime - lastClickTime.element < 400L) {
            return
        }
        // Example: after a click accepted at 1000 ms, a tap at 1300 is ignored and one at 1400
        // passes, since 400 is not below 400.
        lastClickTime.element = SystemClock.elapsedRealtime()
        (action.viewModel as NotificationSetupViewModel2).dispatch(ProfileClickEvent)
    }
}
