/*
 * One Function1 class stands in for six creation lambdas across the 2FA screens, chosen by an
 * index fixed at construction. The captured target object is cast to whatever that index needs: a
 * Context, a factory or a reducer. Those casts only work if the creator pairs each index with the
 * matching target. The argument is cast to the matching input type.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpModel;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmFactory;
import ru.evtatia.sdk.two_fa.entryPoint.impl.AuthViewModelFactory;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointReducer;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallFactory;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmFactory;

public final class FactoryDispatcher implements Function1 {

    public final int index;

    public final Object target;

    public FactoryDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 maps a ConfirmationHelpModel with a Context target. Cases 1, 3 and 4 and the
        // default build reducers from RuntimeViewModelDependencies. Case 2 builds entry-point
        // output from a builder. A wrong target type throws ClassCastException.
        switch (this.index) {
            case 0:
                return ConfirmationHelpScreen.mapState((Context) this.target, (ConfirmationHelpModel) obj);
            case 1:
                return EmailConfirmFactory.createReducer((EmailConfirmFactory) this.target, (RuntimeViewModelDependencies) obj);
            case 2:
                return EntryPointReducer.buildOutput((EntryPointReducer) this.target, (Out.Builder) obj);
            case 3:
                return AuthViewModelFactory.createReducer((AuthViewModelFactory) this.target, (RuntimeViewModelDependencies) obj);
            case 4:
                return PhoneCallFactory.createReducer((PhoneCallFactory) this.target, (RuntimeViewModelDependencies) obj);
            default:
                return SmsConfirmFactory.createReducer((SmsConfirmFactory) this.target, (RuntimeViewModelDependencies) obj);
        }
    }
}
