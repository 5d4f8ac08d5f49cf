package ru.evtatia.sdk.two_fa.utils

import android.os.CountDownTimer
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

/**
 * Counts down to a time: [onTick] gets the time left as "m:ss" once a second, [onFinish] runs
 * when it is reached (at once for a time already past).
 */
internal class ResendTimer(
    private val onTick: (String) -> Unit,
    private val onFinish: () -> Unit,
) {

    private var timer: CountDownTimer? = null

    fun start(time: LocalDateTime) {
        val left = Duration.between(LocalDateTime.now(), time).toMillis()
        if (left <= 0) {
            onFinish()
            return
        }
        onTick(format(left))
        timer = object : CountDownTimer(left, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) = this@ResendTimer.onTick(format(millisUntilFinished))
            override fun onFinish() = this@ResendTimer.onFinish()
        }.start()
    }

    fun cancel() {
        timer?.cancel()
    }

    private fun format(millis: Long): String {
        // Whole seconds left, rounded up, so the count never shows 0:00 before it finishes.
        val seconds = (millis + TICK_MILLIS - 1) / TICK_MILLIS
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    private companion object {
        const val TICK_MILLIS = 1000L
    }
}
