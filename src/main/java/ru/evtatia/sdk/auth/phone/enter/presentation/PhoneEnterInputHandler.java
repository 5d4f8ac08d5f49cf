/*
 * Adapts a one-argument text callback to the Phone Enter screen's input handlers. invoke casts its
 * argument to String and forwards it to one of two static handlers chosen by variant, together
 * with the captured process type, observable and both mutable states.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.api.ProcessType;

/**
 * Text input callback of the Phone Enter screen; [variant] selects the handler to call.
 */
public final class PhoneEnterInputHandler implements Function1 {

    /**
     * 0 routes input to handlePhoneInput; every other value, not only 1, routes to
     * handleTextInput.
     */
    public final int variant;
    public final ProcessType processType;
    public final ContentStateObservable handler;
    public final MutableState codeState;
    public final MutableState phoneState;

    public PhoneEnterInputHandler(
            ProcessType processType,
            ContentStateObservable handler,
            MutableState codeState,
            MutableState phoneState,
            int variant
    ) {
        this.variant = variant;
        this.processType = processType;
        this.handler = handler;
        this.codeState = codeState;
        this.phoneState = phoneState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    // A non-String argument fails here with ClassCastException; whatever the
                    // handler returns is passed back unchanged.
                    String value = (String) o;
                    return PhoneEnterScreen.handlePhoneInput(processType, handler, codeState, phoneState, value);
                }
            default:
                {
                    String value = (String) o;
                    return PhoneEnterScreen.handleTextInput(processType, handler, codeState, phoneState, value);
                }
        }
    }
}
