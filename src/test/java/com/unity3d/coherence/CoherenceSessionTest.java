package com.unity3d.coherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.fasterxml.jackson.core.util.e;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The coherence session: its observer's events, its receiver and its preferences. */
@RunWith(RobolectricTestRunner.class)
public class CoherenceSessionTest {

    @Test
    public void sessionFollowsActivitiesAndKeepsSystemIntents() {
        Application app = RuntimeEnvironment.getApplication();
        CoherenceSession session = new CoherenceSession(app);

        String name = UnityPlayerActivity.class.getName();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().pause().stop();
        assertEquals(List.of("0x10/0x00/" + name, "0x11/0x00/" + name, "0x02/0x00/null", "0x12/0x00/" + name,
                "0x13/0x00/" + name, "0x14/0x00/" + name, "0x03/0x00/null"), CoherenceBridge.events(session.nativeHandle));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = app.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE);
        assertEquals(Intent.ACTION_POWER_CONNECTED, prefs.getString("last_system_intent", null));
        assertEquals(1, prefs.getInt("system_intents", 0));

        String attributes = new String(session.attributes.getCommonAttributes(new e(0)), StandardCharsets.UTF_8);
        assertTrue(attributes, attributes.startsWith("version=0.3.0;source=2;"));
    }

    @Test
    public void onlyRealMemoryPressureIsPosted() {
        ActivityLifecycleObserver observer = new ActivityLifecycleObserver(new PlatformEventSender(
                CoherenceBridge.init(null, RuntimeEnvironment.getApplication(), "t", 0)));
        observer.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
        observer.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        observer.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        observer.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        observer.onLowMemory();
        assertEquals(List.of("0x07/0x00/null", "0x07/0x00/null", "0x07/0x00/null"), CoherenceBridge.events(observer.sender.handle));
    }
}
