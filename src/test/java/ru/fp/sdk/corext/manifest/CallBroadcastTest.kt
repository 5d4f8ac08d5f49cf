package ru.fp.sdk.corext.manifest

import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.fp.sdk.corext.AppPrefs
import ru.fp.sdk.corext.Authenticator
import ru.fp.sdk.corext.ComponentHolder
import ru.fp.sdk.corext.DefaultCallState
import ru.fp.sdk.corext.DisconnectedState
import ru.fp.sdk.corext.IntentReceiver
import ru.fp.sdk.corext.SdkInitializer

@RunWith(RobolectricTestRunner::class)
class CallBroadcastTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    @After
    fun reset() {
        CallBroadcast.pendingIntents.value = emptyList()
        CallBroadcast.intentListener.value = null
        SdkInitializer.bridge.value = null
    }

    private fun callIntent(state: String) =
        Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)

    @Test
    fun callIntentFromTheManifestIsQueuedUntilAListenerTakesThem() {
        context.sendBroadcast(callIntent(TelephonyManager.EXTRA_STATE_RINGING))
        shadowOf(Looper.getMainLooper()).idle()
        val queued = CallBroadcast.pendingIntents.value
        assertEquals(1, queued.size)
        assertEquals(TelephonyManager.EXTRA_STATE_RINGING, queued[0].first.getStringExtra(TelephonyManager.EXTRA_STATE))

        val heard = mutableListOf<Intent>()
        CallBroadcast.intentListener.value = { heard += it }
        context.sendBroadcast(callIntent(TelephonyManager.EXTRA_STATE_OFFHOOK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, heard.size)
        assertEquals(TelephonyManager.EXTRA_STATE_OFFHOOK, heard[0].getStringExtra(TelephonyManager.EXTRA_STATE))
        assertEquals(1, CallBroadcast.pendingIntents.value.size)

        // A receiver registered at run time hands each broadcast to its callback.
        val got = mutableListOf<Pair<Intent, Boolean>>()
        context.registerReceiver(IntentReceiver { intent, sticky -> got += intent to sticky },
            IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        context.sendBroadcast(callIntent(TelephonyManager.EXTRA_STATE_IDLE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TelephonyManager.EXTRA_STATE_IDLE, got.single().first.getStringExtra(TelephonyManager.EXTRA_STATE))
        assertFalse(got.single().second)
    }

    @Test
    fun backgroundCallStateDecidesWhetherTheIntentPasses() {
        val storage = Authenticator()
        SdkInitializer.bridge.value = ComponentHolder(AppPrefs(), lazyOf(storage))
        val intent = callIntent(TelephonyManager.EXTRA_STATE_RINGING)

        storage.callState.value = DefaultCallState
        CallBroadcast().onReceive(context, intent)
        assertFalse(storage.connected.value)
        assertEquals(1, CallBroadcast.pendingIntents.value.size)

        storage.callState.value = DisconnectedState
        CallBroadcast().onReceive(context, intent)
        assertTrue(storage.connected.value)
        assertEquals(2, CallBroadcast.pendingIntents.value.size)

        // In the foreground the call state is not looked at.
        SdkInitializer.bridge.value!!.prefs.foregroundFlow.value = true
        CallBroadcast().onReceive(context, intent)
        assertEquals(3, CallBroadcast.pendingIntents.value.size)
        assertSame(intent, CallBroadcast.pendingIntents.value[2].first)
    }

    @Test
    fun profilerServiceBindsAndAFlagsUpdateReachesItsOwner() {
        val service = org.robolectric.Robolectric.buildService(MobileSdkService::class.java).create()
        assertSame(service.get(), (service.get().onBind(Intent()) as ru.fp.sdk.corext.ServiceBinder).service)
        // Its destroy logs hidden strings, which can't be read here.
        assertTrue(runCatching { service.destroy() }.exceptionOrNull() is UnsupportedOperationException)

        val owner = ru.fp.sdk.corext.ReceiverRegistration2(ru.fp.sdk.corext.ScopeImpl())
        val update = ru.fp.sdk.corext.FlagsUpdate(true, false, true, false, owner)
        kotlinx.coroutines.runBlocking { (owner.context as ru.fp.sdk.corext.ScopeImpl).dispatch(update).join() }
        assertSame(update, owner.flags.value)
    }
}
