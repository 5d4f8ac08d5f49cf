/*
 * Forwards ClickAction to the fragment's view model only when 400 ms or more have passed since the
 * last accepted click.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

public class ProfileCloseClickListener(
    val lastClickTime: Ref.LongRef,
    val presenterProvider: UserProfileFragment
) : View.OnClickListener {

    public override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime.element

        // Dropped clicks keep the stored time. Example: after an accepted click at 1000 ms, a
        // click at 1300 is dropped and one at 1450 passes.
        if ((now - last) < 400L) return

        lastClickTime.element = SystemClock.elapsedRealtime()
        presenterProvider.viewModel.handleAction(ClickAction)
    }
}
