/*
 * Click callback whose variant, fixed in the constructor, decides which handler receives the
 * stored view model and string when invoked.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.SbpConfirmationHandler;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class NicknameClickHandler implements Function0 {
    public final int variant;
    public final String value;
    public final RuntimeViewModel viewModel;

    public NicknameClickHandler(RuntimeViewModel runtimeViewModel, String str, int i) {
        this.variant = i;
        this.viewModel = runtimeViewModel;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NicknameControllerKt.submitNickname(this.viewModel, this.value);
            // Any variant other than 0 goes to the SBP confirmation handler with the same view
            // model and value.
            default:
                return SbpConfirmationHandler.handleClick(this.viewModel, this.value);
        }
    }
}
