/*
 * Calls one of twenty-four static functions, selected by functionId, with the captured target as
 * the first argument and the invoke argument as the second, and returns that call's result. Both
 * values are cast only inside the chosen branch, so a wrong target or argument type shows up as
 * ClassCastException on the first call, not at construction. The branches cover QR failure and
 * navigation setup, creating view model logic from a factory and dependencies, reducer output
 * building, payment and unbinding handlers, keyboard actions, flow updates, next-step commands and
 * confirmation-help effects.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import android.content.Context;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureState;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthFailure;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrAuthSuccessReducer;
import ru.evtatia.sdk.auth.router.AuthRoute$Nickname;
import ru.evtatia.sdk.auth.router.AuthRoute$PassportProfile;
import ru.evtatia.sdk.auth.router.account.NicknameNavigation;
import ru.evtatia.sdk.auth.router.account.PassportProfileNavigation;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;
import ru.evtatia.sdk.auth.utils.CharArrayUtils;
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmViewModelFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayConfirmationHandler;
import ru.evtatia.sdk.kassa.payments.model.PaymentAuthData;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.BankListKeyboardActions;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthController;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindCardController;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindCardScreen;
import ru.evtatia.sdk.march.CodeAndroidKt;
import ru.evtatia.sdk.march.CodeKt;
import ru.evtatia.sdk.march.CommandWithNextObject;
import ru.evtatia.sdk.march.CommandWithReflectionNextAction;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpEffect;
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpReducer;
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpViewModelFactory;
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpEffectHandler;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmViewModelFactory;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointReducer;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallViewModelFactory;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmViewModelFactory;

import spay.sdk.api.PaymentResult;

// One function object shared by many capturing lambdas; functionId selects the body, target is the captured value
public final class ActionDispatcher implements Function1 {

    /**
     * Ids 0 to 22 each have their own branch; any other id reaches the default, which creates the
     * SMS confirmation logic.
     */
    public final int functionId;

    /**
     * Set once and passed to the chosen branch on every call; its type must match what that branch
     * casts it to.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order.
     */
    public ActionDispatcher(Object target, int functionId) {
        this.functionId = functionId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.functionId) {
            case 0:
                return QrAuthFailureDestination.configure((QrAuthRoute$AuthFailure) this.target, (QrAuthFailureState) arg);
            case 1:
                // Ids 1, 5, 7, 17, 19, 21, 22 and the default share one shape: a factory target
                // plus RuntimeViewModelDependencies.
                return QrAuthInfoViewModelFactory.createViewModelLogic((QrAuthInfoViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            case 2:
                // Ids 2, 16 and 20 each hand a reducer its Out.Builder.
                return QrAuthSuccessReducer.configureOutput((QrAuthSuccessReducer) this.target, (Out.Builder) arg);
            case 3:
                // Ids 3 and 4 set navigation options for a specific route object held as the
                // target.
                return PassportProfileNavigation.configureNavOptions((AuthRoute$PassportProfile) this.target, (NavOptionsBuilder) arg);
            case 4:
                return NicknameNavigation.configureNavOptions((AuthRoute$Nickname) this.target, (NavOptionsBuilder) arg);
            case 5:
                return SelectAccountViewModelFactory.createViewModelLogic((SelectAccountViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            case 6:
                // The array is captured and the argument is the index, unboxed from Integer; a
                // null index throws NullPointerException.
                return CharArrayUtils.mapElement((char[]) this.target, ((Integer) arg).intValue());
            case 7:
                return WaitConfirmViewModelFactory.createViewModelLogic((WaitConfirmViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            case 8:
                // Passes a PaymentResult to the confirmation handler held as the target.
                return SberPayConfirmationHandler.handlePaymentResult((SberPayConfirmationHandler) this.target, (PaymentResult) arg);
            case 9:
                // Here the target is the FocusManager, not a handler object.
                return BankListKeyboardActions.onKeyboardAction((FocusManager) this.target, (KeyboardActionScope) arg);
            case 10:
                return PaymentAuthController.handlePaymentAuthData((PaymentAuthController) this.target, (PaymentAuthData) arg);
            case 11:
                // Passes the entered String to the unbind screen together with its controller.
                return UnbindCardScreen.handleInput((UnbindCardController) this.target, (String) arg);
            case 12:
                // Ids 12 and 13 pass the argument uncast, so any value can go to the state flow or
                // the shared flow.
                return CodeAndroidKt.setStateValue((MutableStateFlow) this.target, arg);
            case 13:
                return CodeKt.emitValue((MutableSharedFlow) this.target, arg);
            case 14:
                // The argument is cast to Unit; any other value throws ClassCastException.
                return CommandWithNextObject.toNext((CommandWithNextObject) this.target, (Unit) arg);
            case 15:
                // The target is a KFunction, and the argument is passed uncast.
                return CommandWithReflectionNextAction.invokeNextAction((KFunction) this.target, arg);
            case 16:
                return ConfirmationHelpReducer.configureOutput((ConfirmationHelpReducer) this.target, (Out.Builder) arg);
            case 17:
                return ConfirmationHelpViewModelFactory.createViewModelLogic((ConfirmationHelpViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            case 18:
                // Uses the captured Context to handle a ConfirmationHelpEffect.
                return ConfirmationHelpEffectHandler.handleEffect((Context) this.target, (ConfirmationHelpEffect) arg);
            case 19:
                return EmailConfirmViewModelFactory.createViewModelLogic((EmailConfirmViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            case 20:
                return EntryPointReducer.buildCommonInputs((EntryPointReducer) this.target, (Out.Builder) arg);
            case 21:
                return EntryPointViewModelFactory.createViewModelLogic((EntryPointViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            case 22:
                return PhoneCallViewModelFactory.createViewModelLogic((PhoneCallViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
            default:
                return SmsConfirmViewModelFactory.createViewModelLogic((SmsConfirmViewModelFactory) this.target, (RuntimeViewModelDependencies) arg);
        }
    }
}
