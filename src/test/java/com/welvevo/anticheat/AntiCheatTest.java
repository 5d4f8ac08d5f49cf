package com.welvevo.anticheat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AntiCheatTest {

    private static void set(String field, Object value) throws Exception {
        Field f = AntiCheat.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Caches a result of the given check, computed ageMs ago. */
    private static void cache(String name, boolean value, long ageMs) throws Exception {
        set("c" + name, value);
        set("t" + name, System.currentTimeMillis() - ageMs);
    }

    @After
    public void clearCache() throws Exception {
        for (String name : new String[]{"Trace", "Frida", "Root"}) {
            set("c" + name, null);
            set("t" + name, 0L);
        }
    }

    private static UnityPlayerActivity startWith(String... packages) {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        return activity;
    }

    @Test
    public void quickChecksReuseTheirResultForTwentySecondsThenRunAgain() throws Exception {
        cache("Trace", true, 19_000);
        cache("Frida", true, 19_000);
        assertTrue(AntiCheat.isTraced());
        assertTrue(AntiCheat.hasFrida());

        cache("Trace", true, 20_001);
        cache("Frida", true, 20_001);
        assertFalse(AntiCheat.isTraced());
        assertFalse(AntiCheat.hasFrida());
    }

    @Test
    public void rootCheckReusesItsResultForFiveMinutesThenRunsAgain() throws Exception {
        cache("Root", true, 299_000);
        assertTrue(AntiCheat.isRootLike());

        cache("Root", true, 300_001);
        assertFalse(AntiCheat.isRootLike());
    }

    @Test
    public void suspiciousPackageIsFoundOnlyWhenInstalled() {
        assertFalse(AntiCheat.hasSuspiciousPackages(startWith()));
        assertFalse(AntiCheat.hasSuspiciousPackages(startWith("com.example.game")));
        assertTrue(AntiCheat.hasSuspiciousPackages(startWith("com.lbe.parallel.intl")));
        assertFalse(AntiCheat.hasSuspiciousPackages(null));
    }

    @Test
    public void riskScoreAddsTheWeightOfEachHit() throws Exception {
        UnityPlayerActivity clean = startWith();
        assertEquals(0, AntiCheat.riskScore(clean));

        cache("Trace", true, 0);
        assertEquals(40, AntiCheat.riskScore(clean));
        cache("Frida", true, 0);
        cache("Root", true, 0);
        assertEquals(110, AntiCheat.riskScore(clean));
        assertEquals(130, AntiCheat.riskScore(startWith("com.gameguardian")));
    }
}
