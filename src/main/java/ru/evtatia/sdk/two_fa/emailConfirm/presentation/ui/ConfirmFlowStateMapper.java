/*
 * Adapts three confirmation flows to one Function1. The constructor stores the error resolver,
 * context, view model and dismiss callback. Each invoke call passes them, together with the
 * incoming flow state, to the bindActions of the flow chosen by classId. classId never changes
 * after construction, so callers must always pass the State type of that flow.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallActions;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmActions;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

public final class ConfirmFlowStateMapper implements Function1 {
    public final RuntimeViewModel $ambientViewModel;
    public final ErrorMessageResolver $deps;
    public final Context $localContext;
    public final Function0 $onDismiss;
    // 0: e-mail confirmation, 1: phone call, otherwise SMS confirmation
    public final int classId;

    /**
     * Shortcut for the e-mail flow. Its arguments come in a different order from the general
     * constructor below: the view model comes before the dismiss callback.
     */
    public ConfirmFlowStateMapper(ErrorMessageResolver errorMessageResolver, Context context, RuntimeViewModel runtimeViewModel, Function0 onDismiss) {
        this.classId = 0;
        this.$deps = errorMessageResolver;
        this.$localContext = context;
        this.$onDismiss = onDismiss;
        this.$ambientViewModel = runtimeViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if p1 is not the chosen flow's state type.
                // The e-mail binder takes the view model before the dismiss callback, while the
                // phone and SMS binders take it after.
                return EmailConfirmActions.bindActions(this.$deps, this.$localContext, this.$ambientViewModel, this.$onDismiss, (EmailConfirm.State) p1);
            case 1:
                return PhoneCallActions.bindActions(this.$deps, this.$localContext, this.$onDismiss, this.$ambientViewModel, (PhoneCall.State) p1);
            default:
                // Every classId other than 0 or 1, negative values included, falls through to the
                // SMS flow.
                return SmsConfirmActions.bindActions(this.$deps, this.$localContext, this.$onDismiss, this.$ambientViewModel, (SmsConfirm.State) p1);
        }
    }

    public ConfirmFlowStateMapper(ErrorMessageResolver errorMessageResolver, Context context, Function0 onDismiss, RuntimeViewModel runtimeViewModel, int classId) {
        this.classId = classId;
        this.$deps = errorMessageResolver;
        this.$localContext = context;
        this.$onDismiss = onDismiss;
        this.$ambientViewModel = runtimeViewModel;
    }
}
