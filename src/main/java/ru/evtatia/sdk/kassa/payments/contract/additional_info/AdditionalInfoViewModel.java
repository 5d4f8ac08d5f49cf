package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the state the additional-info screen was opened with across activity re-creation.
 */
public final class AdditionalInfoViewModel extends ViewModel {
    public final AdditionalInfoState state;

    public AdditionalInfoViewModel(AdditionalInfoState state) {
        this.state = state;
    }
}
