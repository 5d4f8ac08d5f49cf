/*
 * Maps each FeatureVersion ordinal to a case number: DEPRECATED to 1, MVP0 to 2, and any other
 * constant keeps 0.
 */
package app.spay;

import spay.sdk.domain.model.PayStrategy;

public abstract class PayStrategySwitchMap {
    public static final int[] $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion;

    static {
        int[] map = new int[PayStrategy.PayWithBinding.FeatureVersion.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            map[PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PayStrategy.PayWithBinding.FeatureVersion.MVP0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion = map;
    }
}
