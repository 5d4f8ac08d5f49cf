/*
 * Lets one class stand in for thirty different single-argument lambdas across the payment SDK:
 * SBP, contract, checkout, bank list, payment auth, option list, tokenize, unbind, user auth,
 * lifecycle, email confirmation and entry point. Creators store a case index plus two captured
 * values, and invoke later casts those values and the runtime input to the types that case needs.
 * Most cases expect an Out.Builder as input and return whatever the handler returns; seven take a
 * String, RuntimeViewModelDependencies, Context or DisposableEffectScope instead. SbpFeature
 * creates case 0 when starting a payment and case 1 for a check action.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpCheckAction;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpConfirmationModule;
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.SbpStartAction;
import ru.evtatia.sdk.kassa.payments.contract.AutoPaymentOption;
import ru.evtatia.sdk.kassa.payments.contract.ContractBusinessLogic;
import ru.evtatia.sdk.kassa.payments.contract.ContractConfirmation;
import ru.evtatia.sdk.kassa.payments.contract.ContractFeature;
import ru.evtatia.sdk.kassa.payments.contract.ContractLoading;
import ru.evtatia.sdk.kassa.payments.contract.ContractRestart;
import ru.evtatia.sdk.kassa.payments.contract.ContractTextHandler;
import ru.evtatia.sdk.kassa.payments.contract.SavePaymentOption;
import ru.evtatia.sdk.kassa.payments.di.CheckoutModule;
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;
import ru.evtatia.sdk.kassa.payments.model.SelectedOption;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListBusinessLogic;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListFeature;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthBusinessLogic;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRequest;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListBusinessLogic;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListContent;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeBusinessLogic;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeModule;
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeRequest;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardModule;
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardInteractor;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindCardScreen;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthBusinessLogic;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRequest;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthResult;
import ru.evtatia.sdk.kassa.payments.utils.compose.OnLifecycleEventKt;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmBusinessLogic;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmModule;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointReducer;

/**
 * Function1 whose body is chosen by {@code caseIndex}; each case forwards the captured
 * target and argument together with the input to a static handler.
 */
public final class FunctionDispatcher implements Function1 {
    /**
     * Indexes 0 to 28 each select their own handler; any other value, negatives included, runs the
     * default EntryPointReducer init case.
     */
    public final int caseIndex;
    /**
     * First handler argument, whose required type depends on the case: for example SbpFeature in
     * cases 0 and 1, RuntimeViewModelDependencies in cases 2, 9, 10 and 11, and a String in case
     * 20.
     */
    public final Object target;
    /**
     * Second handler argument, also typed per case; in case 18 the business logic sits here while
     * the TokenizeModule is the target, the reverse of case 17.
     */
    public final Object argument;

    public FunctionDispatcher(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Nothing checks types before the casts, so a case index that does not match the stored values
     * or the input fails with ClassCastException when invoked, not when constructed.
     */
    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            // Created by SbpFeature.startPayment; the start action captured then reaches
            // configurePaymentInputs once the Out builder is passed in.
            case 0: return SbpFeature.configurePaymentInputs(
                    (SbpFeature) target,
                    (SbpStartAction) argument,
                    (Out.Builder) input
            );
            // Created by SbpFeature.handleSbpState for a check action; configureStateInputs
            // accepts any SbpAction, and this case narrows it to SbpCheckAction.
            case 1: return SbpFeature.configureStateInputs(
                    (SbpFeature) target,
                    (SbpCheckAction) argument,
                    (Out.Builder) input
            );
            // Here and in cases 9 to 11, the dependencies object is the target and the module or
            // feature is the argument.
            case 2: return SbpConfirmationModule.configureSbpConfirmationInputs(
                    (RuntimeViewModelDependencies) target,
                    (SbpConfirmationModule) argument,
                    (Out.Builder) input
            );
            case 3: return ContractBusinessLogic.configureConfirmationInputs(
                    (ContractBusinessLogic) target,
                    (ContractConfirmation) argument,
                    (Out.Builder) input
            );
            case 4: return ContractBusinessLogic.configureLoadingInputs(
                    (ContractBusinessLogic) target,
                    (ContractLoading) argument,
                    (Out.Builder) input
            );
            case 5: return ContractBusinessLogic.configureRestartInputs(
                    (ContractBusinessLogic) target,
                    (ContractRestart) argument,
                    (Out.Builder) input
            );
            // Cases 6 to 8 receive a String at invoke time and pass it, together with the captured
            // option, to the text handler.
            case 6: return ContractTextHandler.onOptionText(
                    (ContractTextHandler) target,
                    (SelectedOption) argument,
                    (String) input
            );
            case 7: return ContractTextHandler.onSavePaymentText(
                    (ContractTextHandler) target,
                    (SavePaymentOption) argument,
                    (String) input
            );
            case 8: return ContractTextHandler.onAutoPaymentText(
                    (ContractTextHandler) target,
                    (AutoPaymentOption) argument,
                    (String) input
            );
            case 9: return ContractFeature.configureContractInputs(
                    (RuntimeViewModelDependencies) target,
                    (ContractFeature) argument,
                    (Out.Builder) input
            );
            case 10: return CheckoutModule.configureCheckoutInputs(
                    (RuntimeViewModelDependencies) target,
                    (CheckoutModule) argument,
                    (Out.Builder) input
            );
            case 11: return BankListFeature.configureBankListInputs(
                    (RuntimeViewModelDependencies) target,
                    (BankListFeature) argument,
                    (Out.Builder) input
            );
            // The captured argument is a plain String, unlike the typed requests of the
            // neighbouring cases.
            case 12: return BankListBusinessLogic.configureBankInputs(
                    (BankListBusinessLogic) target,
                    (String) argument,
                    (Out.Builder) input
            );
            case 13: return PaymentAuthBusinessLogic.configurePaymentAuthInputs(
                    (PaymentAuthBusinessLogic) target,
                    (PaymentAuthRequest) argument,
                    (Out.Builder) input
            );
            // Cases 14 to 16 share the option-list logic as target and differ by what is captured:
            // a selected option, a linked card or the list content.
            case 14: return PaymentOptionListBusinessLogic.configureOptionInputs(
                    (PaymentOptionListBusinessLogic) target,
                    (SelectedOption) argument,
                    (Out.Builder) input
            );
            case 15: return PaymentOptionListBusinessLogic.configureLinkedCardInputs(
                    (PaymentOptionListBusinessLogic) target,
                    (LinkedCard) argument,
                    (Out.Builder) input
            );
            case 16: return PaymentOptionListBusinessLogic.configureListInputs(
                    (PaymentOptionListBusinessLogic) target,
                    (PaymentOptionListContent) argument,
                    (Out.Builder) input
            );
            case 17: return TokenizeBusinessLogic.configureTokenizeInputs(
                    (TokenizeBusinessLogic) target,
                    (TokenizeRequest) argument,
                    (Out.Builder) input
            );
            case 18: return TokenizeBusinessLogic.configureModuleInputs(
                    (TokenizeModule) target,
                    (TokenizeBusinessLogic) argument,
                    (Out.Builder) input
            );
            // Input is RuntimeViewModelDependencies rather than a builder, while the interactor
            // and event reporter are fixed at creation.
            case 19: return UnbindCardModule.createUnbindLogic(
                    (UnbindCardInteractor) target,
                    (EventReporter) argument,
                    (RuntimeViewModelDependencies) input
            );
            // Both captured values are Strings, and the Context arrives only at invoke time.
            case 20: return UnbindCardScreen.createContent(
                    (String) target,
                    (String) argument,
                    (Context) input
            );
            case 21: return UserAuthBusinessLogic.configureUserAuthInputs(
                    (UserAuthBusinessLogic) target,
                    (UserAuthRequest) argument,
                    (Out.Builder) input
            );
            case 22: return UserAuthBusinessLogic.configureUserAuthResultInputs(
                    (UserAuthBusinessLogic) target,
                    (UserAuthResult) argument,
                    (Out.Builder) input
            );
            // Both captured values are Compose State holders, and the input is a
            // DisposableEffectScope, the receiver type of Compose's DisposableEffect block.
            case 23: return OnLifecycleEventKt.observeLifecycle(
                    (State) target,
                    (State) argument,
                    (DisposableEffectScope) input
            );
            // Like case 19, this case applies to RuntimeViewModelDependencies, with an
            // email-confirm state and the module captured.
            case 24: return EmailConfirmModule.createEmailConfirmLogic(
                    (EmailConfirm.State) target,
                    (EmailConfirmModule) argument,
                    (RuntimeViewModelDependencies) input
            );
            // Cases 25 to 27 cover two email-confirm error states and a technical-failure action,
            // each with the business logic as target.
            case 25: return EmailConfirmBusinessLogic.configureErrorInputs(
                    (EmailConfirmBusinessLogic) target,
                    (EmailConfirm.State.Error) argument,
                    (Out.Builder) input
            );
            case 26: return EmailConfirmBusinessLogic.configureInitialErrorInputs(
                    (EmailConfirmBusinessLogic) target,
                    (EmailConfirm.State.InitialError) argument,
                    (Out.Builder) input
            );
            case 27: return EmailConfirmBusinessLogic.configureTechnicalFailureInputs(
                    (EmailConfirmBusinessLogic) target,
                    (EmailConfirm.Action.TechnicalFailure) argument,
                    (Out.Builder) input
            );
            // Both EntryPointReducer handlers share the target type and differ only in the
            // captured state: InitialError here and Init in the default branch.
            case 28: return EntryPointReducer.buildInitialErrorInputs(
                    (EntryPointReducer) target,
                    (EntryPoint.State.InitialError) argument,
                    (Out.Builder) input
            );
            // Every index outside 0 to 28 lands here, so its target, argument and input must then
            // fit these casts.
            default: return EntryPointReducer.buildInitInputs(
                    (EntryPointReducer) target,
                    (EntryPoint.State.Init) argument,
                    (Out.Builder) input
            );
        }
    }
}
