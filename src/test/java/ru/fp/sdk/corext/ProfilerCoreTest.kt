package ru.fp.sdk.corext

import device.signals.server.CollectorServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilerCoreTest {
    @Test
    fun trackedEventAndAttributesReachServerInOrder() {
        val server = CollectorServer()
        try {
            // As the profiler's host uses it: the event first, then the session attributes.
            val core = ProfilerCore(server.url())
            core.eventTracker.value.track(TrackedEvent("payment_start"))
            core.setAttribute("event_type", "payment")
            core.setAttribute("hashed_sender_card", "c0ffee")

            val deadline = System.currentTimeMillis() + 10000
            while (server.requests.size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(3, server.requests.size)
            val records = server.requests.map { JSONObject(it.text()) }
            assertEquals("event", records[0].getString("type"))
            assertEquals("payment_start", records[0].getString("name"))
            assertFalse(records[0].getJSONObject("attributes").has("event_type"))
            assertEquals("event_type", records[1].getString("key"))
            assertEquals("payment", records[2].getJSONObject("attributes").getString("event_type"))
            assertEquals("c0ffee", records[2].getString("value"))
            records.forEach { assertEquals(core.sessionId, it.getString("session_id")) }
        } finally {
            server.stop()
        }
    }
}
