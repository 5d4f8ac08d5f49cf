/*
 * Draws one of three account selection sections as a composable lambda. It stores the process
 * type, product type, remote config and an int. On invoke it forwards them, with the composer and
 * flags, to the section function picked by variant.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

public final class SelectAccountSection implements Function2 {
    public final int variant;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    /**
     * Passed unchanged as the fourth argument of each section function.
     */
    public final int state;

    public SelectAccountSection(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, int i, int variant) {
        this.variant = variant;
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.state = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant picks which section composable is restarted.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The cast needs a boxed Integer. Any other Number type throws
                    // ClassCastException, and null throws NullPointerException on unboxing.
                    int intValue = (Integer) obj2;
                    return SelectAccountScreenKt.SelectAccountSectionFirst(this.processType, this.productType, this.remoteConfig, this.state, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SelectAccountScreenKt.SelectAccountSectionSecond(this.processType, this.productType, this.remoteConfig, this.state, composer, intValue);
                }
            // Any variant other than 0 or 1, for example 2 or -1, draws the third section.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SelectAccountScreenKt.SelectAccountSectionThird(this.processType, this.productType, this.remoteConfig, this.state, composer, intValue);
                }
        }
    }
}
