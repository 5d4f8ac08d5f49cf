/*
 * Forwards a String to PhoneEnterContent together with the captured process type, UI state and
 * both MutableStates. functionId 0 sends it to onPhoneTextChanged, and any other id sends it to
 * onPhoneTextConfirmed.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.ProcessType;

public final class PhoneStringHandler implements Function1 {

    public final int functionId;

    public final ProcessType processType;

    public final LoadedUiState uiState;

    public final MutableState inputState;

    public final MutableState secondaryState;

    /**
     * Unlike the restart class, this constructor lets the caller choose functionId.
     */
    public PhoneStringHandler(ProcessType processType, LoadedUiState loadedUiState, MutableState inputState, MutableState secondaryState, int functionId) {
        this.functionId = functionId;
        this.processType = processType;
        this.uiState = loadedUiState;
        this.inputState = inputState;
        this.secondaryState = secondaryState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.functionId) {
            case 0: {
                MutableState mutableState = this.secondaryState;
                // A non-String argument throws ClassCastException; null passes the cast.
                String text = (String) arg;
                return PhoneEnterContent.onPhoneTextChanged(this.processType, this.uiState, this.inputState, mutableState, text);
            }
            default: {
                MutableState mutableState = this.secondaryState;
                String text = (String) arg;
                return PhoneEnterContent.onPhoneTextConfirmed(this.processType, this.uiState, this.inputState, mutableState, text);
            }
        }
    }
}
