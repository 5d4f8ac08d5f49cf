/*
 * Sends an Out.Builder to one screen factory's buildInitialOut, chosen by the classId fixed at
 * construction. Each branch passes the shared RuntimeViewModelDependencies and the builder, and
 * returns whatever that factory returns. One class therefore serves as the initial-Out function
 * for many screens: accept terms, aux token, email, password, phone, QR, social accounts, payments
 * and two-factor help.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenViewModelFactory;
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory;
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory;
import ru.evtatia.sdk.auth.finishing.failure.impl.FinishingFailureViewModelFactory;
import ru.evtatia.sdk.auth.finishing.success.impl.FinishingSuccessViewModelFactory;
import ru.evtatia.sdk.auth.loading.impl.LoadingViewModelFactory;
import ru.evtatia.sdk.auth.login.impl.LoginViewModelFactory;
import ru.evtatia.sdk.auth.nickname.impl.NicknameViewModelFactory;
import ru.evtatia.sdk.auth.oauth.failure.impl.OauthFailureViewModelFactory;
import ru.evtatia.sdk.auth.oauth.notFound.impl.OauthNotFoundViewModelFactory;
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateViewModelFactory;
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterViewModelFactory;
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishDependencies;
import ru.evtatia.sdk.auth.phone.confirm.impl.PhoneConfirmDependencies;
import ru.evtatia.sdk.auth.phone.countries.impl.CountriesDependencies;
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterDependencies;
import ru.evtatia.sdk.auth.qrAuth.failure.impl.FailureViewModelFactory;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrInfoDependencies;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrSuccessDependencies;
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaViewModelFactory;
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.SberIdDependencies;
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmationViewModel;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModule;
import ru.evtatia.sdk.march.Out;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.TwoFaConfirmationHelpViewModelFactory;

public final class FeatureInitializer implements Function1 {
    /**
     * Selects the branch in invoke: values 0 through 26 map to specific factories, and any other
     * value falls to the two-factor confirmation-help factory.
     */
    public final int classId;
    public final RuntimeViewModelDependencies dependencies;

    /**
     * Both values are stored as given; classId is only interpreted when invoke runs.
     */
    public FeatureInitializer(RuntimeViewModelDependencies runtimeViewModelDependencies, int classId) {
        this.classId = classId;
        this.dependencies = runtimeViewModelDependencies;
    }

    /**
     * Every branch casts obj to Out.Builder, so any other argument type throws ClassCastException
     * before a factory is reached.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Example: new FeatureInitializer(deps, 0).invoke(builder) calls
            // AcceptTermsViewModelFactory.buildInitialOut(deps, builder).
            case 0:
                return AcceptTermsViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 1:
                return AuxTokenViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 2:
                return ConfirmationHelpViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 3:
                return EmailConfirmViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 4:
                return EmailEnterViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 5:
                return FinishingFailureViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 6:
                return FinishingSuccessViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 7:
                return LoadingViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 8:
                return LoginViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 9:
                return NicknameViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 10:
                return OauthFailureViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 11:
                return OauthNotFoundViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 12:
                return PasswordCreateViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 13:
                return PasswordEnterViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            // Cases 14 through 17, 19, 20 and 23 call classes named as dependency holders rather
            // than factories, but each is called the same way with the dependencies and builder.
            case 14:
                return PasswordFinishDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 15:
                return PhoneConfirmDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 16:
                return CountriesDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 17:
                return PhoneEnterDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 18:
                return FailureViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 19:
                return QrInfoDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 20:
                return QrSuccessDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 21:
                return SelectAccountViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 22:
                return EsiaViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 23:
                return SberIdDependencies.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 24:
                return WaitConfirmationViewModel.buildInitialOut(this.dependencies, (Out.Builder) obj);
            // Cases 25 and 26 reach payment modules outside the auth packages and receive the same
            // dependencies object.
            case 25:
                return PaymentAuthModule.buildInitialOut(this.dependencies, (Out.Builder) obj);
            case 26:
                return TokenizeModule.buildInitialOut(this.dependencies, (Out.Builder) obj);
            // Reached for 27 and for any value outside 0–26, for example classId -1 or 40.
            default:
                return TwoFaConfirmationHelpViewModelFactory.buildInitialOut(this.dependencies, (Out.Builder) obj);
        }
    }
}
