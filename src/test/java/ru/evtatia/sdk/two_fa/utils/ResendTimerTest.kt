package ru.evtatia.sdk.two_fa.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime
import java.time.Duration

/**
 * Resending waits for the session's time: the timer counts the seconds left and finishes when the
 * time is reached; a time already past finishes at once.
 */
@RunWith(RobolectricTestRunner::class)
class ResendTimerTest {

    @Test
    fun countsDownToTheTime() {
        val ticks = mutableListOf<String>()
        var finished = 0
        ResendTimer({ ticks += it }, { finished++ }).start(LocalDateTime.now().plusSeconds(3))
        assertEquals("0:03", ticks.first())
        assertEquals(0, finished)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(0, finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, finished)
        assertEquals(listOf("0:03", "0:02", "0:01"), ticks.distinct())

        var past = 0
        ResendTimer({ error("no tick for a past time") }, { past++ }).start(LocalDateTime.now().minusSeconds(1))
        assertEquals(1, past)
    }
}
