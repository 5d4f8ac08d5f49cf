/*
 * Single-argument function bound to an SbpConfirmationModule: it casts its argument to
 * RuntimeViewModelDependencies and passes it, with the module, to openFirst when the selector is 0
 * or to openSecond for any other selector.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

public final class DependenciesInvoker implements Function1 {
    // Chooses which module method this function delegates to
    public final int selector;
    public final SbpConfirmationModule owner;

    public DependenciesInvoker(SbpConfirmationModule owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // An argument of another type throws ClassCastException before either module
                // method runs.
                return SbpConfirmationModule.openFirst(this.owner, (RuntimeViewModelDependencies) obj);
            default:
                return SbpConfirmationModule.openSecond(this.owner, (RuntimeViewModelDependencies) obj);
        }
    }
}
