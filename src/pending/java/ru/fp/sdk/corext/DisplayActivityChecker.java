package ru.fp.sdk.corext;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Asks the system whether an activity may start on a given display, for three fixed intents, and
 * packs the three tri-state answers into a FlagSet.
 */
public final class DisplayActivityChecker {

    public static final String firstAction;
    public static final String firstCategory;
    public static final String secondAction;
    public static final String secondCategory;
    public static final String thirdCategory;

    public final Environment2 host;

    public DisplayActivityChecker(Environment2 host) {
        this.host = host;
    }

    public final ActivityManager getActivityManager() {
        // The host must be a ProcessStateChecker; any other Environment2 makes this cast throw
        // ClassCastException.
        ProcessStateChecker pc = (ProcessStateChecker) this.host;
        Object v = pc.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        return (ActivityManager)v;
    }

    /**
     * Tri-state result: the system's answer, false on SecurityException, and null on any other
     * exception so callers can tell "denied" from "could not ask".
     */
    public final Boolean isStartAllowedOnDisplay(Context appContext, int displayId, Intent intent) {
        Boolean result;
        try {
            ActivityManager am = getActivityManager();
            boolean r = am.isActivityStartAllowedOnDisplay(appContext, displayId, intent);
            result = r;
        }
        catch(CancellationException ce) {
            throw ce;
        }
        catch(SecurityException e1) {
            result = false;
        }
        catch(Exception e2) {
            result = null;
        }
        return result;
    }

    public final FlagSet probeDisplayIntents(int displayId) {
        // 0x1D is API 29, the first level with ActivityManager.isActivityStartAllowedOnDisplay;
        // older devices return null for the whole set rather than failing on a missing method.
        if(Build.VERSION.SDK_INT < 0x1D) {
            return null;
        }

        ProcessStateChecker pc = (ProcessStateChecker) this.host;
        Context context = pc.appContext;

        Intent intent = new Intent(firstAction);
        intent.addCategory(firstCategory);
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK; only this first intent carries it.
        intent.addFlags(0x10000000);
        Boolean b1 = isStartAllowedOnDisplay(context, displayId, intent);

        // A new Intent is built for each probe so categories and flags from the previous one do
        // not carry over.
        intent = new Intent(secondAction);
        intent.addCategory(secondCategory);
        Boolean b2 = isStartAllowedOnDisplay(context, displayId, intent);

        // Same action as the second probe, differing only in category.
        intent = new Intent(secondAction);
        intent.addCategory(thirdCategory);
        Boolean b3 = isStartAllowedOnDisplay(context, displayId, intent);

        // Argument order must match FlagSet's constructor; any of the three may be null.
        return new FlagSet(b1, b2, b3);
    }

    static {
        // All five strings are decoded once at class load as UTF-8; a failure here makes the class
        // unusable.
        firstAction = new String(decode(CollectionsKt.listOf(new Integer[]{3, 4, 3, 2, 4, 3, 4, 4, 2, 3, 4, 4, 3, 4, 3, 4, 3, 3, 3, 3, 4}), new byte[]{97, 70, -18, -6, 110, -44, -80, 29, -21, 100, 92, 85, -5, 114, -39, 18, 111, -65, -75, 54, -2, 105, 114, -54, -15, 100, -70, -38, -105, -4, 46, 4, 96, -46, -67, 105, -13, -118, 110, 118, 67, -26, 116, 108, -78, 82, -15, 101, 14, -97, 53, 30, 110, -117, -101, -81, 116, -50, 0, 13, -31, 46, -103, -31, 54, 97, -39, -43, -61, 10, 99, -74, -54, -121, 116, -96, 15, 75, 105, -70, -113, -122, 111, -81, 86, 57, 110, 118, 43, -110, 83, 46, 80, 82, 69, 83, 69, 78, 84, 65, 84, 73, 79, 78}), Charsets.UTF_8);
        secondAction = new String(decode(CollectionsKt.listOf(new Integer[]{4, 3, 4, 3, 4, 3, 3, 2, 4, 3, 2, 2, 4, 2, 2, 4, 4, 4, 3, 4, 3}), new byte[]{97, 22, 92, 68, 72, 110, -122, 76, 124, 100, -83, 53, 13, 35, 114, 65, -74, -43, 111, -12, -29, -39, 32, 105, 112, 71, 55, 100, 91, -47, 76, 46, -19, -30, 105, 51, 28, 5, -58, 110, 96, 18, 92, 116, -95, 107, 101, 115, 17, 110, -35, -112, 62, -119, 116, -62, -41, 46, -36, -46, 97, 119, 69, -2, -119, 99, -115, -25, 4, 42, 116, -111, 106, -41, -91, 105, 107, 123, 116, 111, -117, -115, -13, -108, 110, -125, 120, 29, 46, 77, 65, 73, 78}), Charsets.UTF_8);
        firstCategory = new String(decode(CollectionsKt.listOf(new Integer[]{2, 2, 4, 3, 3, 2, 2, 4, 4, 3, 2, 3, 3, 3, 2, 3, 4, 3, 4, 3, 2, 3, 3, 2, 2, 4, 2, 3, 4, 2, 2, 3, 3, 4}), new byte[]{97, -118, 103, 110, -117, 27, 100, 19, -47, 22, 26, 114, -14, 78, -90, 111, -65, 37, 3, 105, -66, -27, 100, 10, -20, 46, 74, 57, -78, -29, 105, -42, -115, 51, 90, 110, 76, 113, 1, 116, -77, -70, 101, -19, 69, 14, 110, -21, 22, -1, 116, 34, 10, -91, 46, -109, 77, 99, 110, 110, 43, 97, 78, -95, 71, -42, 116, -23, -20, 62, 101, -17, -8, -83, -103, 103, -49, -40, 121, 111, 21, -43, 114, 54, -61, 23, 121, 54, 101, 48, 46, -127, -48, 80, 100, 77, 82, -91, 37, 113, 11, 69, -21, 123, 83, 93, 115, -114, 69, -65, -52, 115, 21, 78, 58, 48, 84, -98, 11, 65, -120, -47, -126, 84, 100, -75, 63, 73, 104, -68, -7, -46, 79, 78}), Charsets.UTF_8);
        secondCategory = new String(decode(CollectionsKt.listOf(new Integer[]{2, 4, 4, 2, 3, 2, 2, 2, 4, 3, 4, 2, 3, 4, 2, 4, 2, 2, 2, 4, 2, 2, 2, 4, 4, 4, 4, 3, 2, 4, 4, 4, 3, 2, 3, 3, 3}), new byte[]{97, 121, 73, 110, -7, -96, -72, 18, 100, -82, 90, 47, -107, 114, -75, -52, 111, -17, -46, -63, 105, 119, 127, 100, 70, 70, 46, 80, -34, 105, -36, 46, -110, -43, 110, 22, 57, -33, 116, 126, -39, -97, -9, 101, -71, 60, 110, 116, -123, -118, 116, -19, -98, 36, -107, 46, 123, 127, 99, -69, -44, 110, 88, 97, 85, -43, 116, 106, -45, 101, 105, -42, 103, 114, -89, -17, -3, 111, 72, 56, 114, -14, -73, 121, -12, -111, 46, -51, -67, -37, -65, 83, -94, 91, -118, 81, 69, -21, -37, -105, 117, 67, -52, -31, -61, 2, 79, -49, -121, -14, 78, -39, 20, 68, 5, -128, 100, 64, 65, 1, 75, -85, 14, 82, -90, -39, -91, -48, 89, -29, 15, -65, 95, 62, -24, 72, 10, 45, -56, 79, -118, -70, 100, 77, -71, -125, 14, 69}), Charsets.UTF_8);
        thirdCategory = new String(decode(CollectionsKt.listOf(new Integer[]{3, 2, 2, 2, 2, 3, 4, 4, 3, 3, 3, 3, 4, 4, 2, 4, 3, 4, 3, 2, 3, 3, 3, 3, 2, 2}), new byte[]{97, -33, -50, -2, 110, -66, 120, 100, 14, 83, 114, -75, 37, 111, 75, 44, 105, -50, -113, 28, 100, 127, -20, 68, 75, 46, -79, -108, -28, 18, 105, 4, -35, -48, 110, -17, -121, -62, 116, 99, -122, -101, 101, 51, -73, 98, 110, 8, -67, 70, 107, 116, 53, 30, 41, 116, 46, 0, -43, 99, -53, 0, 77, 21, 97, 20, -66, 11, 116, -98, 46, -10, -71, 101, 35, -17, -44, 103, -54, 4, 111, -127, 118, -61, 114, -23, -72, -53, 121, 8, 32, -117, 46, -96, -11, 7, 68, -2, 99, 69, -110, -52, 70, 65, 85, 76, 84}), Charsets.UTF_8);
    }

    // Takes one byte at a time and jumps ahead by the next skip count after each.
    private static byte[] decode(List<Integer> skips, byte[] data) {
        ArrayList<Byte> bytes = new ArrayList<>();
        int pos = 0;
        int skipIndex = 0;
        while (pos < data.length) {
            pos = com.fasterxml.jackson.core.b.e(data[pos], bytes, pos, 1);
            if (skipIndex < skips.size()) {
                pos += skips.get(skipIndex);
                skipIndex++;
            }
        }
        return CollectionsKt.toByteArray(bytes);
    }
}
