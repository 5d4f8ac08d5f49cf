/*
 * Builds a table that maps each CreativeType ordinal to a switch case number: HTML_DISPLAY maps to
 * 1, VIDEO to 2, and every other constant to 0.
 */
package com.unity3d.ads.core.data.repository;

import com.iab.omid.library.unity3d.adsession.CreativeType;

public abstract class CreativeTypeSwitchMap {
    public static final int[] $SwitchMap$com$iab$omid$library$unity3d$adsession$CreativeType;

    static {
        int[] is = new int[CreativeType.values().length];
        try {
            // A separate catch for each constant means that if one is missing, the other
            // assignments still run.
            is[CreativeType.HTML_DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CreativeType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$iab$omid$library$unity3d$adsession$CreativeType = is;
    }
}
