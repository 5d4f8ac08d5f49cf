/*
 * Adapts ViewModelFactories to a Kotlin one-argument function, using functionId to choose which of
 * its two static creators to call with the argument cast to RuntimeViewModelDependencies.
 */
package ru.evtatia.sdk.kassa.payments.di;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

public final class DependencyFunction implements Function1 {
    public final int functionId;
    public final ViewModelFactories factories;

    public DependencyFunction(ViewModelFactories factories, int functionId) {
        this.functionId = functionId;
        this.factories = factories;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Only id 0 selects createViewModel; every other value, negatives included, falls to
        // createAlternateViewModel. An argument of any other type raises ClassCastException at the
        // cast.
        switch (this.functionId) {
            case 0:
                return ViewModelFactories.createViewModel(this.factories, (RuntimeViewModelDependencies) p);
            default:
                return ViewModelFactories.createAlternateViewModel(this.factories, (RuntimeViewModelDependencies) p);
        }
    }
}
