package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/** Drops a click that comes under 400 ms after the last one taken (0: none taken yet). */
private fun Ref.LongRef.takeClick(): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (element != 0L && now - element < 400L) return false
    element = now
    return true
}

/** Closing the code screen ends the payment. */
internal class CancelClickListener(private val lastClick: Ref.LongRef, private val fragment: OtpFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (lastClick.takeClick()) fragment.viewModel.navigator.navigate(CloseAction)
    }
}

/** Checks the code typed. */
internal class ContinueClickListener(private val lastClick: Ref.LongRef, private val fragment: OtpFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (lastClick.takeClick()) fragment.viewModel.confirm(fragment.binding.otpView.otp)
    }
}

/** Asks for a new code; the button hides until the new code's screen comes. */
internal class RetryClickListener(
    private val lastClick: Ref.LongRef,
    private val binding: ScreenViewModel,
    private val fragment: OtpFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!lastClick.takeClick()) return
        binding.errorButton.visibility = View.GONE
        fragment.viewModel.resend()
    }
}

/** A code typed in full is checked at once. */
internal class OtpInputListener(private val fragment: OtpFragment) : spay.sdk.view.otpTextView.SpayOtpListener {
    override fun onOtpEntered(otp: String) {
        fragment.viewModel.confirm(otp)
    }
}
