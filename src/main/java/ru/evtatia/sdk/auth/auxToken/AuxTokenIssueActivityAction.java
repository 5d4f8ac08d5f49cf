/*
 * Zero-argument Kotlin function that forwards to one of three static providers on
 * AuxTokenIssueActivity. The index chosen at construction picks the provider, so one class covers
 * several lambdas.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.functions.Function0;

public final class AuxTokenIssueActivityAction implements Function0 {
    public final int index;
    public final AuxTokenIssueActivity activity;

    public AuxTokenIssueActivityAction(AuxTokenIssueActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields items and 1 the hint; any other value, negative or above 2, yields the
        // style.
        switch (index) {
            case 0:
                return AuxTokenIssueActivity.provideItems(activity);
            case 1:
                return AuxTokenIssueActivity.provideHint(activity);
            default:
                return AuxTokenIssueActivity.provideStyle(activity);
        }
    }
}
