/*
 * Lookup table from SPayStage ordinals to switch case numbers: 1 and 2 for the two sandbox stages,
 * 0 for every other stage.
 */
package app.spay;

import spay.sdk.api.SPayStage;

public abstract class StageSwitchMap {
    // Maps SPayStage ordinals to switch case indices.
    public static final int[] $SwitchMap$spay$sdk$api$SPayStage;

    static {
        int[] stages = new int[SPayStage.values().length];
        // NoSuchFieldError is swallowed, so if the enum at run time lacks a constant, its slot
        // simply stays 0.
        try {
            stages[SPayStage.SandboxRealBankApp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stages[SPayStage.SandBoxWithoutBankApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$spay$sdk$api$SPayStage = stages;
    }
}
