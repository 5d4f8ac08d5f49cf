/*
 * Builds a lookup table indexed by ProcessType ordinal that holds 1 for ENROLLMENT and 0 for every
 * other constant, for switching over the enum.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import ru.evtatia.sdk.auth.api.ProcessType;

public abstract class ProcessTypeMappings {

    public static final int[] $SwitchMap$ru$evtatia$sdk$auth$api$ProcessType;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index.
        int[] mapping = new int[ProcessType.values().length];
        try {
            mapping[ProcessType.ENROLLMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            // the constant may be missing from the runtime enum
        }
        $SwitchMap$ru$evtatia$sdk$auth$api$ProcessType = mapping;
    }
}
