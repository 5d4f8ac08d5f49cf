/*
 * Holds a lookup table, filled once when the class initializes, that turns ordinals of the j enum
 * into small switch case numbers. Ordinal 2 maps to 1, 3 to 2, 0 to 3 and 1 to 4.
 */
package com.unity3d.ads.core.domain;

// Switch lookup table for the ordinals of com.unity3d.ads.core.data.model.j
public abstract class ModelStateMapping {
    public static final int[] $SwitchMap$com$unity3d$ads$core$data$model$j;

    static {
        // The array length follows the enum's value count, and any slot that is not written keeps
        // Java's default value of 0.
        int[] mapping = new int[com.unity3d.ads.core.data.model.j.values().length];
        try {
            com.unity3d.ads.core.data.model.j state = com.unity3d.ads.core.data.model.j.NOT_INITIALIZED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            com.unity3d.ads.core.data.model.j state = com.unity3d.ads.core.data.model.j.NOT_INITIALIZED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            com.unity3d.ads.core.data.model.j state = com.unity3d.ads.core.data.model.j.NOT_INITIALIZED;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            com.unity3d.ads.core.data.model.j state = com.unity3d.ads.core.data.model.j.NOT_INITIALIZED;
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$unity3d$ads$core$data$model$j = mapping;
    }
}
