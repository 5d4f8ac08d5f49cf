/*
 * Parameterless callback that forwards to one of five static AdditionalInfoActivity methods,
 * picked by the selector and always given the stored activity.
 */
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import kotlin.jvm.functions.Function0;

public final class AdditionalInfoActivityCallback implements Function0 {
    // Chooses which activity method this function delegates to
    public final int selector;
    public final AdditionalInfoActivity activity;

    public AdditionalInfoActivityCallback(AdditionalInfoActivity additionalInfoActivity, int selector) {
        this.selector = selector;
        this.activity = additionalInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Each branch returns the method's result unchanged, so the caller gets back
                // whatever the chosen method produces.
                return AdditionalInfoActivity.createState(this.activity);
            case 1:
                return AdditionalInfoActivity.createViewModel(this.activity);
            case 2:
                return AdditionalInfoActivity.createViewModelFactory(this.activity);
            case 3:
                return AdditionalInfoActivity.handleClose(this.activity);
            // Selectors 0 to 3 are matched exactly; any other value, e.g. 4 or -1, runs
            // handleBack.
            default:
                return AdditionalInfoActivity.handleBack(this.activity);
        }
    }
}
