/*
 * One Function1 class serves as the state-saving callback for several 2FA flows, chosen by an
 * index fixed at construction. Each branch hands the incoming state and the captured
 * SavedStateHandle to the matching factory's saver. The flows covered are e-mail confirmation,
 * entry-point failure, phone call and SMS confirmation. The state passed in must match the flow
 * the index selects.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;
import ru.evtatia.sdk.two_fa.entryPoint.impl.AuthViewModelFactory;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallFactory;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmFactory;

public final class SavedStateInitializer implements Function1 {

    public final int index;
    public final SavedStateHandle savedStateHandle;

    public SavedStateInitializer(SavedStateHandle savedStateHandle, int i) {
        this.index = i;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 saves e-mail state, 1 entry-point failure, 2 phone-call state, and anything else
        // SMS state; a mismatched state type throws ClassCastException.
        switch (this.index) {
            case 0:
                EmailConfirmFactory.saveState(this.savedStateHandle, (EmailConfirm.State) obj);
                return Unit.INSTANCE;
            case 1:
                AuthViewModelFactory.saveFailure(this.savedStateHandle, (EntryPoint.State) obj);
                return Unit.INSTANCE;
            case 2:
                PhoneCallFactory.saveState(this.savedStateHandle, (PhoneCall.State) obj);
                return Unit.INSTANCE;
            default:
                SmsConfirmFactory.saveState(this.savedStateHandle, (SmsConfirm.State) obj);
                return Unit.INSTANCE;
        }
    }
}
