/*
 * Decides whether a capability may be enabled alongside a current set, and reports each refusal
 * through SdkNotifier. canEnableCapability refuses a capability that is already present. Otherwise
 * it chooses a set of conflicting capabilities from the capability's switch-map case and lets
 * checkNoConflict report the first overlap through showDenied. Every message text, and each role
 * name from roleName, is rebuilt on each call by the same loop: a position walks a byte array,
 * each visited byte goes with an output list to b.e, the return becomes the next position, and the
 * next skip value is added while any remain.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.fp.sdk.corext.global.ApplicationState;
import ru.fp.sdk.corext.global.Capability;

/**
 * Apart from the controller it holds no state, and every check except canEnableCapability is
 * static.
 */
public final class CapabilityChecker {
    /**
     * Controller supplied at construction; public and final, so it stays fixed for the checker's
     * lifetime.
     */
    public final CallController context;

    public CapabilityChecker(CallController context) {
        this.context = context;
    }

    /**
     * Maps an application state to one of three rebuilt texts; a state whose map value is not one
     * of the three cases yields null.
     */
    public static String roleName(ApplicationState state) {
        // The case is read from the CapabilityCheckerSwitchMaps array indexed by ordinal, so case
        // numbers are that array's values, not the ordinals; a null state throws
        // NullPointerException at ordinal().
        switch (CapabilityCheckerSwitchMaps.$SwitchMap$ru$fp$sdk$corext$global$ApplicationState[state.ordinal()]) {
            case 1:
                {
                    // Encoded text for the first case; only bytes at positions the walk lands on
                    // are passed on, so the array length is not the text length.
                    byte[] encoded = {115, -11, -2, 33, 44, 100, 115, 100, 107, -26, -43, 8, 5, 32, 9, 32, -27, 77, 105, -11,
                            79, -109, 115, -64, -117, 32, -41, -47, 115, 10, 16, -48, 6, 116, 26, 8, 111, -68, -125, 66,
                            112, -55, -56, -79, 112, -69, -106, -86, 2, 105, -62, 5, 101, -37, 110, 75, 4, -71, 103, 26,
                            -22, -32};
                    // Extra advance applied after each b.e call, one entry per step; once all
                    // fifteen are used, the position moves only by what b.e returns.
                    List<Integer> skips = CollectionsKt.listOf(new Integer[]{4, 2, 4, 4, 3, 2, 2, 4, 2, 3, 3, 4, 4, 3, 3});
                    ArrayList decoded = new ArrayList<>();
                    // Position in encoded; step indexes the next unused skip.
                    int pos = 0;
                    int step = 0;
                    // The walk stops as soon as the position reaches or passes 62.
                    while (pos < 62) {
                        // The byte at the current position, the output list, the position and 1 go
                        // to b.e, and its return replaces the position.
                        pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                        // A skip is added only while entries remain; for example, at step 0 the
                        // position returned by b.e grows by 4, and at step 1 by 2.
                        if (step < skips.size()) {
                            pos += skips.get(step).intValue();
                            step++;
                        }
                    }
                    // The collected list becomes a byte array read as UTF-8, and a new String is
                    // built on every call.
                    return new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
                }
            // Same walk with its own array, eighteen skips and a bound of 74.
            case 2:
                {
                    byte[] encoded = {115, 84, -21, -5, 100, 15, 110, -61, -55, 107, 43, -99, 21, -83, 32, -31, -32, 3, -29,
                            105, -61, 104, 115, 114, -123, 32, 55, 57, 97, -100, 124, -57, 108, 30, -114, 40, 26, 114,
                            -18, -15, 101, 106, -120, -16, -52, 97, 10, -99, 101, 24, 100, -10, 76, -16, 121, 94, 102,
                            62, -63, 32, 33, 27, 114, 3, 42, 105, 120, 117, -68, -53, 101, 110, -51, -53};
                    List<Integer> skips = CollectionsKt.listOf(new Integer[]{3, 4, 4, 4, 2, 2, 2, 3, 4, 2, 4, 4, 3, 4, 2, 4, 3, 2});
                    ArrayList decoded = new ArrayList<>();
                    int pos = 0;
                    int step = 0;
                    while (pos < 74) {
                        pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                        if (step < skips.size()) {
                            pos += skips.get(step).intValue();
                            step++;
                        }
                    }
                    return new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
                }
            // Same walk with seventeen skips and a bound of 61.
            case 3:
                {
                    byte[] encoded = {115, -78, 112, 35, 61, 100, 110, -122, 107, -111, 63, -90, 32, 12, 37, 22, 105, -85,
                            -7, -16, 115, 115, -68, -73, 32, 120, -76, 110, -34, -105, 41, 35, 111, -58, 104, 87, 116,
                            -77, -15, -14, 32, -74, -93, 97, 59, 52, 99, 23, -105, 116, 79, 80, 105, 87, -64, 118, 20,
                            109, 101, -105, 89};
                    List<Integer> skips = CollectionsKt.listOf(new Integer[]{4, 2, 3, 3, 4, 2, 2, 4, 3, 3, 2, 2, 2, 2, 2, 2, 2});
                    ArrayList decoded = new ArrayList<>();
                    int pos = 0;
                    int step = 0;
                    while (pos < 61) {
                        pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                        if (step < skips.size()) {
                            pos += skips.get(step).intValue();
                            step++;
                        }
                    }
                    return new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
                }
            // Reached by any state whose map value is not 1, 2 or 3.
            default:
                io.ktor.utils.io.core.a.v();
                // Callers must be ready for a null result for such states.
                return null;
        }
    }

    /**
     * Rebuilds a fixed heading on each call and passes it with payload to SdkNotifier.show, with
     * the third argument false.
     */
    public static void showDenied(String payload) {
        MutableStateFlow state = SdkNotifier.state;
        byte[] encoded = {86, 4, -5, 98, 97, -35, -6, 63, 108, 90, -116, 59, 92, 105, 82, 84, 100, 46, 80, 97, -82, 119, 113,
                11, 116, -73, 48, 105, 109, 36, -56, 124, 111, 82, 55, 110, -31, 13, -49, 121};
        // Ten skips; the walk ends once the position reaches 40.
        List<Integer> skips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 4, 2, 4, 2, 4});
        ArrayList decoded = new ArrayList<>();
        int pos = 0;
        int step = 0;
        while (pos < 40) {
            pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
            if (step < skips.size()) {
                pos += skips.get(step).intValue();
                step++;
            }
        }
        // payload is the caller's detail text, such as the message built by canEnableCapability or
        // validateNotBlank.
        SdkNotifier.show(new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8), payload, false);
    }

    /**
     * Returns false and reports the payload when any capability of the set is among the conflicting ones.
     */
    public static final boolean checkNoConflict(Set<? extends Capability> capabilities, CapabilityChecker checker,
            Set<? extends Capability> conflicts, String payload) {
        // An empty set skips the scan and returns true, so no current capabilities means no
        // conflict.
        if (!capabilities.isEmpty()) {
            Iterator<? extends Capability> iterator = capabilities.iterator();
            while (iterator.hasNext()) {
                // For example, current {CallBroadcastCapability} against conflicts
                // {CallBroadcastCapability, BackgroundCallCapability} matches on the first
                // element, reports and returns false.
                if (conflicts.contains(iterator.next())) {
                    // Only the first match is reported; the remaining elements are not scanned.
                    showDenied(payload);
                    return false;
                }
            }
        }
        // Reached when the set is empty or none of its elements is a conflict, and nothing is
        // shown then.
        return true;
    }

    /**
     * Checks that a string field is not blank (empty or whitespace only).
     */
    public static boolean validateNotBlank(String value) {
        // The message is rebuilt before the check runs, so this work happens even for valid input.
        byte[] encoded = {107, 80, 79, -78, 91, 101, -94, 115, 106, 121, -50, -73, 32, -15, 114, 100, 2, 105, 121, -113, 115,
                97, 84, 48, -20, 32, 81, 101, 6, 5, 98, -125, 10, 108, -45, -10, 127, 102, 97, 110, -74, 113, 110, 20,
                -7, 107, 41, 72, -22, -13};
        // Twelve skips with a bound of 50.
        List<Integer> skips = CollectionsKt.listOf(new Integer[]{4, 3, 2, 4, 2, 4, 4, 2, 4, 3, 2, 4});
        ArrayList decoded = new ArrayList<>();
        int pos = 0;
        int step = 0;
        while (pos < 50) {
            pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
            if (step < skips.size()) {
                pos += skips.get(step).intValue();
                step++;
            }
        }
        String message = new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
        // isBlank is true for an empty string or one made only of whitespace; for example, "  "
        // fails while " a " passes.
        if (StringsKt.isBlank(value)) {
            // The rebuilt text becomes showDenied's payload.
            showDenied(message);
            return false;
        }
        return true;
    }

    /**
     * Returns true if capability can be enabled in currentCapabilities respecting SDK rules.
     */
    public final boolean canEnableCapability(Capability capability, Set<? extends Capability> currentCapabilities) {
        // A capability already in the set is refused before any conflict lookup, so re-enabling
        // never reaches checkNoConflict.
        if (currentCapabilities.contains(capability)) {
            // The refusal message is the rebuilt prefix, then the capability's toString, then the
            // rebuilt suffix, in that order.
            StringBuilder builder = new StringBuilder();
            byte[] encoded = {99, -96, 31, -9, -124, 97, 53, 85, 112, -59, 51, 83, 62, 97, -5, -79, -12, 98, 15, -29, -20,
                    -68, 105, -49, 99, 97, 108, -127, 97, 105, -35, 45, 116, 43, 91, 25, -65, 121, -71, 98};
            // Ten skips with a bound of 40 for the prefix walk.
            List<Integer> skips = CollectionsKt.listOf(new Integer[]{4, 2, 4, 3, 4, 3, 2, 2, 4, 2});
            ArrayList decoded = new ArrayList<>();
            int pos = 0;
            int step = 0;
            while (pos < 40) {
                pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                if (step < skips.size()) {
                    pos += skips.get(step).intValue();
                    step++;
                }
            }
            // StringBuilder.append(Object) inserts the capability through String.valueOf, that is,
            // its toString.
            StringBuilder prefixed = builder.append(new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8)).append(capability);
            byte[] encodedSuffix = {32, 41, 60, -91, 98, 105, 30, -43, 29, -55, 115, 26, -1, -105, 32, -39, -105, -4, 97, 118, 76,
                    108, -23, 101, 114, -81, 7, -63, -79, 101, -88, 79, -120, 97, -85, 74, 100, 68, -128, 6, -49, 121,
                    -83, -38, 83, 32, -128, 112, -57, 101, -57, -85, 110, 80, -64, 97, 15, 114, 105, 98, -40, 30, 94,
                    108, 84, 102, 101, -45, -51, 100, -47, 101};
            // The suffix walk keeps its own position, step and skip list of nineteen entries, with
            // a bound of 72.
            List<Integer> suffixSkips = CollectionsKt.listOf(new Integer[]{4, 4, 3, 3, 2, 2, 4, 3, 2, 4, 3, 3, 2, 2, 3, 3,
                    2, 2, 2});
            ArrayList decodedSuffix = new ArrayList<>();
            int suffixPos = 0;
            int suffixStep = 0;
            while (suffixPos < 72) {
                suffixPos = com.fasterxml.jackson.core.b.e(encodedSuffix[suffixPos], decodedSuffix, suffixPos, 1);
                if (suffixStep < suffixSkips.size()) {
                    suffixPos += suffixSkips.get(suffixStep).intValue();
                    suffixStep++;
                }
            }
            // The full message goes to showDenied as payload, and then the method refuses.
            showDenied(prefixed.append(new String(CollectionsKt.toByteArray(decodedSuffix), Charsets.UTF_8)).toString());
            return false;
        }
        // Each case pairs one capability with two others it may not coexist with; which capability
        // reaches which case depends on the map array's values.
        switch (CapabilityCheckerSwitchMaps.$SwitchMap$ru$fp$sdk$corext$global$Capability[capability.ordinal()]) {
            case 1:
                {
                    // Case 1 refuses when CallBroadcastCapability or BackgroundCallCapability is
                    // already in currentCapabilities.
                    Set<Capability> conflicts = SetsKt.setOf(new Capability[]{Capability.CallBroadcastCapability,
                            Capability.BackgroundCallCapability});
                    byte[] encoded = {67, -58, -3, -26, 97, 62, 51, 95, 108, 81, 127, 95, -91, 108, 31, 43, 66, -7, -97, 114,
                            16, 30, 97, 111, -90, -56, -11, 97, -27, 72, 100, 105, -62, -1, 0, 99, 12, 85, 74, 97, -38,
                            -56, -37, -94, 115, -58, -27, 116, 91, 54, -20, 67, 123, 41, -62, 97, 89, 14, 112, -63, -58,
                            25, -30, 97, 11, 46, 98, -47, -86, -121, 105, 4, -42, 108, -126, 19, 105, -71, 106, -65,
                            116, 114, 56, 121, -116, 53, 32, -83, -98, 111, 49, -112, 114, 110, 120, -74, 7, 32, -42,
                            43, 85, 99, 66, 83, 118, 97, 75, 15, -29, 99, 56, 121, -108, 107, 16, -128, 103, -59, -104,
                            20, 114, 116, 44, 111, -108, 111, -89, 117, 104, -17, -123, 69, 110, -111, -22, 100, -113,
                            -72, -37, 67, 66, 34, 97, -22, 15, -65, -36, 108, 114, -106, 108, -12, -106, 0, 67, 8, 91,
                            -88, -67, 97, -8, -21, 114, 112, 97, 98, 105, 108, 105, 116, 121, 32, 105, 115, 32, 97, 108,
                            114, 101, 97, 100, 121, 32, 101, 110, 97, 98, 108, 101, 100, 46, 32, 89, 111, 117, 32, 99,
                            97, 110, 110, 111, 116, 32, 101, 110, 97, 98, 108, 101, 32, 67, 97, 108, 108, 83, 99, 114,
                            101, 101, 110, 105, 110, 103, 67, 97, 112, 97, 98, 105, 108, 105, 116, 121};
                    // Forty-three skips; past them, only b.e's return advances the walk toward
                    // 233.
                    List<Integer> skips = CollectionsKt.listOf(new Integer[]{3, 3, 4, 2, 2, 3, 3, 2, 4, 3, 4, 2, 3, 3, 2, 4,
                            2, 3, 2, 2, 3, 2, 2, 2, 2, 4, 4, 2, 3, 3, 2, 3, 2, 3, 4, 2, 3, 2, 4, 2, 3, 4, 3});
                    ArrayList decoded = new ArrayList<>();
                    int pos = 0;
                    int step = 0;
                    while (pos < 233) {
                        pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                        if (step < skips.size()) {
                            pos += skips.get(step).intValue();
                            step++;
                        }
                    }
                    // The message is an argument, so it is rebuilt even when no conflict turns up;
                    // the method passes itself as the checker.
                    return checkNoConflict(currentCapabilities, this, conflicts,
                            new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8));
                }
            case 2:
                {
                    // Case 2 refuses when CallScreeningCapability or BackgroundCallCapability is
                    // already present.
                    Set<Capability> conflicts = SetsKt.setOf(new Capability[]{Capability.CallScreeningCapability,
                            Capability.BackgroundCallCapability});
                    byte[] encoded = {67, -89, 49, 97, 52, -100, -96, 108, 62, 62, 108, -116, 49, 5, 83, 48, -11, 99, 24, 1,
                            114, -103, 19, 95, 101, -96, -76, -7, 101, 32, 47, 118, 110, -108, -99, 10, 105, 11, -6,
                            -20, -122, 110, 58, 11, 103, 72, 102, -128, 57, 67, 71, 106, 97, 40, 109, 112, 39, 7, 8,
                            -29, 97, 96, 122, 96, 32, 98, 12, 73, -114, 105, -47, 28, 64, 108, -16, 58, -127, 105, -100,
                            -44, 116, 9, 115, 117, 121, 59, 68, -115, 32, -18, 127, 8, 51, 111, -87, -41, 70, -6, 114,
                            1, -87, 58, 32, -36, -95, 66, -21, 109, 96, 78, 97, -103, -92, 6, 99, -18, -68, 127, 107,
                            -94, 106, -62, 40, 103, -124, 92, 106, 71, 114, 82, 95, 111, 117, 110, 100, 67, 97, 108,
                            108, 67, 97, 112, 97, 98, 105, 108, 105, 116, 121, 32, 105, 115, 32, 97, 108, 114, 101, 97,
                            100, 121, 32, 101, 110, 97, 98, 108, 101, 100, 46, 32, 89, 111, 117, 32, 99, 97, 110, 110,
                            111, 116, 32, 101, 110, 97, 98, 108, 101, 32, 67, 97, 108, 108, 66, 114, 111, 97, 100, 99,
                            97, 115, 116, 67, 97, 112, 97, 98, 105, 108, 105, 116, 121};
                    // Thirty-three skips with a bound of 211.
                    List<Integer> skips = CollectionsKt.listOf(new Integer[]{2, 3, 2, 3, 2, 2, 3, 3, 3, 3, 4, 2, 4, 2, 2, 4,
                            4, 3, 3, 3, 2, 3, 3, 4, 4, 3, 2, 4, 3, 3, 4, 4, 2});
                    ArrayList decoded = new ArrayList<>();
                    int pos = 0;
                    int step = 0;
                    while (pos < 211) {
                        pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                        if (step < skips.size()) {
                            pos += skips.get(step).intValue();
                            step++;
                        }
                    }
                    // The result is checkNoConflict's: true unless an element of
                    // currentCapabilities is in the case's conflict set.
                    return checkNoConflict(currentCapabilities, this, conflicts,
                            new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8));
                }
            case 3:
                {
                    // Case 3 refuses when CallBroadcastCapability or CallScreeningCapability is
                    // already present.
                    Set<Capability> conflicts = SetsKt.setOf(new Capability[]{Capability.CallBroadcastCapability,
                            Capability.CallScreeningCapability});
                    byte[] encoded = {67, -25, 119, 97, -82, 84, 39, 108, -115, 20, -74, 108, -76, 3, -73, -115, 66, -102,
                            -5, 18, 86, 114, -22, 98, 111, -91, -90, -1, 93, 97, -5, -38, -38, 77, 100, -33, 115, 54,
                            -82, 99, -105, 45, 97, 110, 73, -49, -60, 115, -101, -80, 116, -1, 95, 20, -65, 67, 89, -9,
                            107, 97, 76, -63, 113, -105, 112, 109, 114, -6, -44, 97, -104, 51, 106, 98, 56, -122, -2,
                            105, -125, -77, 108, 89, 18, -85, 105, -23, 84, -108, -23, 116, 101, -113, 22, 41, 121,
                            -122, -36, 43, 32, -116, 16, 111, 123, -78, 8, 114, -86, -10, -111, 26, 32, -28, 52, 2, -94,
                            67, 95, 5, 97, 90, -102, 108, 19, 46, -125, -79, 108, 104, -21, -16, 83, -80, 93, 99, -80,
                            83, 71, 5, 114, 56, -39, -58, 101, 66, -81, -49, 94, 101, 126, 39, -89, -26, 110, -94, -122,
                            -96, 105, 110, 103, 67, 97, 112, 97, 98, 105, 108, 105, 116, 121, 32, 105, 115, 32, 97, 108,
                            114, 101, 97, 100, 121, 32, 101, 110, 97, 98, 108, 101, 100, 46, 32, 89, 111, 117, 32, 99,
                            97, 110, 110, 111, 116, 32, 101, 110, 97, 98, 108, 101, 32, 66, 97, 99, 107, 103, 114, 111,
                            117, 110, 100, 67, 97, 108, 108, 67, 97, 112, 97, 98, 105, 108, 105, 116, 121};
                    // Thirty-seven skips with a bound of 232.
                    List<Integer> skips = CollectionsKt.listOf(new Integer[]{2, 3, 3, 4, 4, 2, 4, 4, 4, 2, 4, 2, 4, 3, 4, 4,
                            3, 3, 2, 3, 4, 4, 3, 2, 3, 4, 4, 2, 2, 4, 3, 2, 4, 3, 4, 4, 3});
                    ArrayList decoded = new ArrayList<>();
                    int pos = 0;
                    int step = 0;
                    while (pos < 232) {
                        pos = com.fasterxml.jackson.core.b.e(encoded[pos], decoded, pos, 1);
                        if (step < skips.size()) {
                            pos += skips.get(step).intValue();
                            step++;
                        }
                    }
                    return checkNoConflict(currentCapabilities, this, conflicts,
                            new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8));
                }
            // Capabilities outside the three cases have no conflict rule and are allowed whenever
            // they are not already present.
            default:
                return true;
        }
    }
}
