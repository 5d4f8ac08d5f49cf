package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener3(
    val lastClickTime: Ref.LongRef,
    val clickAction: (View) -> Unit // Lambda that takes View and returns Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Ignore clicks within 400 ms of the last accepted one
        if (currentTime - lastClickTime.element < 400L) {
            return
        }
        // The clock is read again here, so the stored time is this later reading. The shared Ref
        // lets listeners debounce together.
        lastClickTime.element = SystemClock.elapsedRealtime()
        clickAction.invoke(view)
    }
}
