/*
 * Defers a reducer call until an Out.Builder is supplied. caseId 0 calls
 * SmsConfirmReducer.buildConfirmCodeOut with a Content state and a ConfirmCode action. Any other
 * caseId calls PasswordCreateReducer.buildActionOut with a password-create state and action. The
 * reducer is held in effect and cast to whichever class the branch needs.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.password.create.PasswordCreateAction;
import ru.evtatia.sdk.auth.password.create.PasswordCreateState;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateReducer;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

public final class SmsConfirmActionLambda implements Function1 {
    public final int caseId;
    public final Object component1;
    public final Object component2;
    public final Function2 effect;

    /**
     * The reducer comes first and caseId last, unlike the field order.
     */
    public SmsConfirmActionLambda(Function2 function2, Object obj, Object obj2, int i) {
        this.caseId = i;
        this.effect = function2;
        this.component1 = obj;
        this.component2 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only caseId 0 reaches the SMS branch; every other value takes the password-create
        // branch.
        switch (this.caseId) {
            case 0:
                return SmsConfirmReducer.buildConfirmCodeOut((SmsConfirmReducer) this.effect, (SmsConfirm.State.Content) this.component1, (SmsConfirm.Action.ConfirmCode) this.component2, (Out.Builder) obj);
            default:
                return PasswordCreateReducer.buildActionOut((PasswordCreateReducer) this.effect, (PasswordCreateState) this.component1,
                        (PasswordCreateAction) this.component2, (Out.Builder) obj);
        }
    }
}
