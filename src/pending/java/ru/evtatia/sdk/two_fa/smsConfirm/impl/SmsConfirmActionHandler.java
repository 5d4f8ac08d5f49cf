/*
 * Packs five SMS-confirm callbacks into one Function1 whose two untyped slots, owner and argument,
 * are cast according to lambdaId on each invoke. Id 0 builds a view model from a state and a
 * SmsConfirmFactory given RuntimeViewModelDependencies; the other ids call a SmsConfirmReducer
 * binding with a state or action and the Out.Builder argument.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

public final class SmsConfirmActionHandler implements Function1 {
    // Selects which callback this instance forwards to
    public final int lambdaId;
    /**
     * Its type must match lambdaId: SmsConfirm.State for 0 and SmsConfirmReducer for every other
     * id; a mismatch throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object owner;
    public final Object argument;

    public SmsConfirmActionHandler(int i, Object obj, Object obj2) {
        this.lambdaId = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return SmsConfirmFactory.createViewModel((SmsConfirm.State) this.owner, (SmsConfirmFactory) this.argument, (RuntimeViewModelDependencies) obj);
            case 1:
                return SmsConfirmReducer.bindInitialErrorEffects((SmsConfirmReducer) this.owner, (SmsConfirm.State.InitialError) this.argument, (Out.Builder) obj);
            case 2:
                return SmsConfirmReducer.bindContentInputs((SmsConfirmReducer) this.owner, (SmsConfirm.State.Content) this.argument, (Out.Builder) obj);
            case 3:
                return SmsConfirmReducer.bindActionOutput((SmsConfirmReducer) this.owner, (SmsConfirm.Action.TechnicalFail) this.argument, (Out.Builder) obj);
            // Any id outside 0 to 3 calls bindErrorEffects.
            default:
                return SmsConfirmReducer.bindErrorEffects((SmsConfirmReducer) this.owner, (SmsConfirm.State.Error) this.argument, (Out.Builder) obj);
        }
    }
}
