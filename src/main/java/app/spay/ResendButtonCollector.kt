package app.spay

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/** Shows the code screen's resend button as its [ResendCodeStatus] says; hidden while its text is empty. */
internal class ResendButtonCollector(
    private val binding: ScreenViewModel,
    private val fragment: OtpFragment,
    private val context: Context,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val status = value as ResendCodeStatus
        val seconds = status.secondsLeft
        val text = if (status.pluralRes != null && seconds != null) {
            fragment.getString(status.textRes, context.resources.getQuantityString(status.pluralRes, seconds.toInt(), seconds))
        } else {
            fragment.getString(status.textRes)
        }
        val button = binding.errorButton
        button.text = text
        status.textColorRes?.let { button.setTextColor(PayUtils.getColorCompat(context.resources, it)) }
        button.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
