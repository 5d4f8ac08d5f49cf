/*
 * Builds a table that maps each Lifecycle.Event ordinal to a small case number for a switch:
 * ON_STOP maps to 1, ON_START to 2, and every other event to 0.
 */
package com.unity3d.ads.core.data.datasource;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            // Each assignment is caught on its own, so a library that lacks one constant leaves
            // only that slot at 0.
            is[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
