/*
 * Supplies values from EsiaActivity on demand: variant 0 returns the activity's view model
 * factory, and any other variant returns its config. Each value is fetched when invoke runs, not
 * at construction.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import kotlin.jvm.functions.Function0;

public final class EsiaActivityCallback implements Function0 {
    public final int variant;
    public final EsiaActivity activity;

    public EsiaActivityCallback(EsiaActivity esiaActivity, int variant) {
        this.variant = variant;
        this.activity = esiaActivity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return EsiaActivity.getViewModelFactory(activity);
            default:
                return EsiaActivity.getConfig(activity);
        }
    }
}
