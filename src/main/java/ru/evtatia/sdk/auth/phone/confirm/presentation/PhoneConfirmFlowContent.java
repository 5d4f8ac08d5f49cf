/*
 * Composable lambda body shared by two calls. Built by the first constructor, it forwards its
 * captured arguments to PhoneConfirmContentKt.PhoneConfirmFlow; built by the second, it forwards
 * them to TwoFaNavHost. Each constructor packs its arguments into the same generic fields and sets
 * type, and invoke casts the fields back according to type. For that reason the field names
 * describe only the first form.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ReceiveChannel;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.two_fa.TwoFaNavHostKt;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmEvents;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallScope;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmScope;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

// Shared by two composable calls: type selects which one runs, and the fields hold that call's arguments.
public final class PhoneConfirmFlowContent implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any value other than 0 as
     * the second form.
     */
    public final int type;
    /**
     * In the second form this field holds EntryPointDependencies, source holds SmsConfirmScope,
     * processType holds PhoneCallScope and productType holds EmailConfirmEvents.
     */
    public final Object phoneConfirmState;
    public final Object source;
    public final Object processType;
    public final Object productType;
    public final Function0 onBack;
    public final Function0 onClose;
    /**
     * In the second form onResult holds the AnalyticsLogger, onForgotPassword the two_fa Config
     * and onStateChanged the ErrorMessageResolver.
     */
    public final Object onResult;
    public final Object onForgotPassword;
    public final Object onStateChanged;
    /**
     * Flags captured at construction and forwarded with the force bit set. They are separate from the flags
     * that invoke receives in p2.
     */
    public final int $changed;

    /**
     * Builds the form that draws the phone confirmation flow; the argument i becomes $changed.
     */
    public PhoneConfirmFlowContent(PhoneConfirmState phoneConfirmState,
                                   ReceiveChannel source,
                                   ProcessType processType, Config.ProductType productType,
                                   Function0 function0,
                                   Function0 function02,
                                   Function1 function1, Function0 function03,
                                   Function0 function04, int i) {
        // This routes invoke to case 0. onBack and onClose are typed Function0 in both forms.
        this.type = 0;
        this.phoneConfirmState = phoneConfirmState;
        this.source = source;
        this.processType = processType;
        this.productType = productType;
        this.onBack = function0;
        this.onClose = function02;
        this.onResult = function1;
        this.onForgotPassword = function03;
        this.onStateChanged = function04;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                {
                    // These casts succeed because only the first constructor sets type 0, and its
                    // parameter types match them.
                    PhoneConfirmState state = (PhoneConfirmState) this.phoneConfirmState;
                    ReceiveChannel channel = (ReceiveChannel) this.source;
                    ProcessType process = (ProcessType) this.processType;
                    Config.ProductType product = (Config.ProductType) this.productType;
                    Function1 resultCallback = (Function1) this.onResult;
                    Function0 forgotPasswordCallback = (Function0) this.onForgotPassword;
                    Function0 stateChangedCallback = (Function0) this.onStateChanged;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // With captured flags 0 the callee receives updateChangedFlags(1); both
                    // branches apply the same OR.
                    PhoneConfirmContentKt.PhoneConfirmFlow(state, channel, process, product, this.onBack, this.onClose, resultCallback, forgotPasswordCallback, stateChangedCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // These casts follow the second constructor's assignments, where the field
                    // names no longer match their contents.
                    EntryPointDependencies entryPoint = (EntryPointDependencies) this.phoneConfirmState;
                    SmsConfirmScope smsConfirm = (SmsConfirmScope) this.source;
                    PhoneCallScope phoneCall = (PhoneCallScope) this.processType;
                    EmailConfirmEvents emailConfirm = (EmailConfirmEvents) this.productType;
                    // The config, resolver and logger come from onForgotPassword, onStateChanged
                    // and onResult, in that crossed order.
                    ru.evtatia.sdk.two_fa.Config config = (ru.evtatia.sdk.two_fa.Config) this.onForgotPassword;
                    ErrorMessageResolver errorMessageResolver = (ErrorMessageResolver) this.onStateChanged;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.onResult;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // onBack and onClose keep their meaning in both forms and are passed just
                    // before the composer.
                    TwoFaNavHostKt.TwoFaNavHost(entryPoint, smsConfirm, phoneCall, emailConfirm, config, errorMessageResolver, analyticsLogger, this.onBack, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the two-factor navigation form, packing nine values plus the flags into the fields
     * the first form uses.
     */
    public PhoneConfirmFlowContent(EntryPointDependencies entryPoint, SmsConfirmScope smsConfirm,
                                   PhoneCallScope phoneCall, EmailConfirmEvents emailConfirm,
                                   ru.evtatia.sdk.two_fa.Config config,
                                   ErrorMessageResolver errorMessageResolver,
                                   AnalyticsLogger analyticsLogger, Function0 function0,
                                   Function0 function02, int i) {
        // This sends invoke to the default branch and so to TwoFaNavHost.
        this.type = 1;
        this.phoneConfirmState = entryPoint;
        this.source = smsConfirm;
        this.processType = phoneCall;
        this.productType = emailConfirm;
        this.onForgotPassword = config;
        this.onStateChanged = errorMessageResolver;
        this.onResult = analyticsLogger;
        this.onBack = function0;
        this.onClose = function02;
        this.$changed = i;
    }
}
