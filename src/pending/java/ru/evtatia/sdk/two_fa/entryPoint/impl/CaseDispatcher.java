/*
 * Packs many three-argument static calls into one Function1. caseId picks the method, component1
 * and component2 supply its first two arguments, and the invoke argument supplies the last. Cases
 * 1, 3 and 6 build view models from RuntimeViewModelDependencies, and case 2 builds a navigation
 * graph for a SessionType. The other cases fill an Out.Builder for entry-point, phone-call or
 * SMS-confirmation states. Components are cast only when invoke runs, so a mismatched pair fails
 * at that point with ClassCastException.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl;

import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.NavigationKt;
import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallOutputHandler;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmReducer;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory;

public final class CaseDispatcher implements Function1 {
    /**
     * Values 0 to 9 select named cases; any other value reaches the default SMS error builder.
     */
    public final int caseId;
    /**
     * Holds the reducer, state or controller that the chosen case expects first; component2 holds
     * its second argument.
     */
    public final Object component1;
    public final Object component2;

    public CaseDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.component1 = obj;
        this.component2 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // component2 must be a LoadingContextSuccess action, narrower than the Action type
                // that EntryPointReducer.buildActionOutputs accepts.
                return EntryPointReducer.buildActionOutputs((EntryPointReducer) this.component1, (EntryPoint.Action.LoadingContextSuccess) this.component2, (Out.Builder) obj);
            case 1:
                return EntryPointViewModelFactory.createViewModel((EntryPoint.State) this.component1, (EntryPointViewModelFactory) this.component2, (RuntimeViewModelDependencies) obj);
            case 2:
                // Here the invoke argument is a SessionType rather than a builder or dependencies.
                return NavigationKt.buildNavGraph((NavHostController) this.component1, (List) this.component2, (SessionType) obj);
            case 3:
                return PhoneCallViewModelFactory.createViewModel((PhoneCall.State) this.component1, (PhoneCallViewModelFactory) this.component2, (RuntimeViewModelDependencies) obj);
            case 4:
                return PhoneCallOutputHandler.buildTechnicalFailOut((PhoneCallOutputHandler) this.component1, (PhoneCall.Action.TechnicalFail) this.component2, (Out.Builder) obj);
            case 5:
                return PhoneCallOutputHandler.buildInitialErrorOut((PhoneCallOutputHandler) this.component1, (PhoneCall.State.InitialError) this.component2, (Out.Builder) obj);
            case 6:
                return SmsConfirmViewModelFactory.createViewModel((SmsConfirm.State) this.component1, (SmsConfirmViewModelFactory) this.component2, (RuntimeViewModelDependencies) obj);
            case 7:
                return SmsConfirmReducer.buildInitialErrorOut((SmsConfirmReducer) this.component1, (SmsConfirm.State.InitialError) this.component2, (Out.Builder) obj);
            case 8:
                return SmsConfirmReducer.buildContentOut((SmsConfirmReducer) this.component1, (SmsConfirm.State.Content) this.component2, (Out.Builder) obj);
            case 9:
                return SmsConfirmReducer.buildTechnicalFailOut((SmsConfirmReducer) this.component1, (SmsConfirm.Action.TechnicalFail) this.component2, (Out.Builder) obj);
            default:
                return SmsConfirmReducer.buildErrorOut((SmsConfirmReducer) this.component1, (SmsConfirm.State.Error) this.component2, (Out.Builder) obj);
        }
    }
}
