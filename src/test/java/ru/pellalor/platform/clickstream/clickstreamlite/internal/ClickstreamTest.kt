package ru.pellalor.platform.clickstream.clickstreamlite.internal

import android.content.Context
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import device.signals.server.CollectorServer
import java.util.Locale
import java.util.function.Supplier
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.LocalDataStore
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder.PayloadBuilder
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceIds
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceProperties
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.ProviderHolder
import ru.pellalor.platform.clickstream.clickstreamlite.internal.network.NetworkClient

@RunWith(RobolectricTestRunner::class)
class ClickstreamTest {
    private lateinit var server: CollectorServer

    @Before
    fun setUp() {
        server = CollectorServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun eventsReachServerWithProfileData() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = LocalDataStore()
        ClickstreamCore(
            store,
            NetworkClient(server.url()),
            PayloadBuilder(
                DeviceProperties(context, DeviceIds("device-1")),
                ProviderHolder(context, Supplier { "hash-1" }, Supplier { "Host/1.0" }, "session-1"),
            ),
        )
        // Events added before the flow opens wait in the store.
        store.add(listOf(Event("open", 1L), Event("click", 2L, mapOf("button" to "pay"))))
        store.add(listOf(Event("close", 3L)))

        val deadline = System.currentTimeMillis() + 10000
        while (server.requests.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(2, server.requests.size)

        val first = JSONObject(server.requests[0].text())
        val device = first.getJSONObject("deviceInfo")
        assertEquals("device-1", device.getString("deviceId"))
        assertEquals(Build.MODEL, device.getString("deviceModel"))
        assertEquals(Locale.getDefault().toString(), device.getString("appLang"))
        val metrics = context.resources.displayMetrics
        assertEquals("${metrics.heightPixels}x${metrics.widthPixels}", device.getString("screenSize"))
        val profile = first.getJSONObject("profileData")
        assertEquals("hash-1", profile.getString("deviceId"))
        assertEquals("session-1", profile.getString("sessionId"))
        assertEquals("", profile.getString("partnerId"))
        val events = first.getJSONArray("payload")
        assertEquals("click", events.getJSONObject(1).getString("name"))
        assertEquals("pay", events.getJSONObject(1).getJSONObject("params").getString("button"))
        // The user agent is built once and reused for later batches.
        val second = JSONObject(server.requests[1].text())
        assertEquals(profile.getString("hashUserLoginId"), second.getJSONObject("profileData").getString("hashUserLoginId"))
        assertNotNull(server.last("/clickstream"))
    }
}
