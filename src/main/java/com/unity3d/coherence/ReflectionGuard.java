package com.unity3d.coherence;

// Decides whether reflective access to a member is denied. Access is denied whenever the
// native bridge is unavailable or its check fails.
public abstract class ReflectionGuard {

    public static volatile com.google.flatbuffers.c bridgeState;

    // true = denied; false = allowed.
    public static boolean checkReflection(Class ownerType, String memberName) {
        // bridgeState is read once into a local, so the later null test sees one value.
        com.google.flatbuffers.c state = bridgeState;
        if (state == null) {
            try {
                // Load and initialize the bridge class, then read the state again.
                Class.forName(CoherenceBridge.class.getName(), true, ReflectionGuard.class.getClassLoader());
                state = bridgeState;
            } catch (Throwable t) {
                // state stays null
            }
        }
        // With no state, the check fails closed and access is denied.
        if (state == null) return true;
        try {
            return CoherenceBridge.reflectionDenied(ownerType, memberName);
        } catch (Throwable t) {
            // Any throwable from the native check also denies, including a link error.
            return true;
        }
    }
}
