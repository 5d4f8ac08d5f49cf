package ru.rustore.sdk.pay.internal.time.data

import android.os.SystemClock

/** The clock the payment checks wait by: milliseconds since boot, sleep included. */
internal class ClockSource {
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
