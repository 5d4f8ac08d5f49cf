/*
 * Parameterless callback bound to one confirmation fragment: selector 0 builds the screen content
 * through SbpConfirmationScreen, and any other selector builds the fragment's view model factory.
 * Both calls receive the stored fragment.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui;

import kotlin.jvm.functions.Function0;

public final class SbpUiCallback implements Function0 {
    // Chooses which screen method this function delegates to
    public final int selector;
    public final SbpConfirmationFragment owner;

    public SbpUiCallback(SbpConfirmationFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SbpConfirmationScreen.createContent(this.owner);
            default:
                return SbpConfirmationFragment.createViewModelFactory(this.owner);
        }
    }
}
