/*
 * Maps each PayWithBinding.FeatureVersion ordinal to a switch index: DEPRECATED to 1, MVP0 to 2,
 * and any other constant to 0. Each store sits in its own try, so a constant missing at run time
 * leaves its slot at 0.
 */
package app.spay;

import spay.sdk.domain.model.PayStrategy;

public abstract class PayWithBindingSwitchMap {
    public static final int[] $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion;

    static {
        // Sized from values().length so every ordinal present at run time is a valid index.
        int[] ordinals = new int[PayStrategy.PayWithBinding.FeatureVersion.values().length];
        try {
            ordinals[PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PayStrategy.PayWithBinding.FeatureVersion.MVP0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$spay$sdk$domain$model$PayStrategy$PayWithBinding$FeatureVersion = ordinals;
    }
}
