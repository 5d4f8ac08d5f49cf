/*
 * Only on true, focuses the OTP view's focusedView at once and posts showKeyboard to the main
 * looper 100 ms later; false, null or no focused view do nothing.
 */
package app.spay

import android.os.Handler
import android.os.Looper

class OtpFocusLambda(private val viewState: ScreenViewModel) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(focusRequested: Boolean?) {
        if (focusRequested == true) {
            viewState.otpView.run {
                focusedView?.apply {
                    requestFocus()
                    Handler(Looper.getMainLooper()).postDelayed({
                        showKeyboard(this@apply)
                    }, 100)
                }
            }
        }
    }
}
