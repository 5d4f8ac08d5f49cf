/*
 * Builds the per-payment dependency graph on top of an AppComponent, using the payment and UI
 * parameters it is given. It adds providers for authentication, payment methods, payment options,
 * confirmation, tokenization, payment auth and card unbinding. As in AppComponent, all wiring
 * happens in the constructor, where each provider takes earlier fields or locals plus AppComponent
 * fields, so statement order follows dependency order. Some intermediate providers stay local
 * variables and reach the outside only through the factories that capture them. viewModelFactory
 * then exposes four of the resulting view-model factories under string keys in a fresh
 * ViewModelKeyedFactory on each call.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import androidx.lifecycle.ViewModelKeyedFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.g;

import java.util.Collections;
import java.util.Map;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.contract.ContractViewModelFactory;
import ru.evtatia.sdk.kassa.payments.contract.WrapperHolder;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractInteractorProvider;
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModule;
import ru.evtatia.sdk.kassa.payments.contract.di.ProvidePaymentOptionsInteractorFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.ProvidePaymentOptionsRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.contract.di.TokenizeProvider;
import ru.evtatia.sdk.kassa.payments.di.ComponentArgs;
import ru.evtatia.sdk.kassa.payments.di.ComponentArgsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.AuthImplModule;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentMethodsModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListModule;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideAuthImplFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideCardViewModelFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideConfigViewModelFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideConfirmationFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideContentViewModelFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvidePaymentMethodsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvidePaymentOptionListFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelFactoryModule;
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelModule;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthApiFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthGatewayFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthProcessFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthSessionFactory;
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvideProcessPaymentAuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.ProvideTokenizeInteractorFactory;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModule;
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeViewModelFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.ProvideUnbindInteractorFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.ProvideUnbindRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardModule;
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardViewModelFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsLoggerFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.MockAwareAuthFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.ProvideAuthInfoFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.ProvideAuthInteractorFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.ProvideAuthRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthComponent;
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthViewModelFactory;

public final class PaymentsComponent {
    public final AppComponent appComponent;
    public final UiParameters uiParameters;
    public final PaymentParameters paymentParameters;
    public final g authProvider;
    public final g metricsLoggerProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final g paymentMethodsProvider;
    /**
     * Kept unwrapped because the same instance is both placed in ComponentArgs and passed to
     * UserAuthViewModelFactory.
     */
    public final ProvideContentViewModelFactory contentViewModelFactory;
    public final g metricsProvider;
    public final g paymentAuthRepositoryProvider;
    public final g paymentOptionsInteractorProvider;
    public final g confirmationProvider;
    public final g unbindRepositoryProvider;
    public final dagger.internal.c componentArgsFactory;
    public final dagger.internal.c contractFactory;
    public final g tokenizeInteractorProvider;
    public final g paymentOptionListProvider;
    /**
     * These four view-model factories are the values viewModelFactory puts in its keyed map.
     */
    public final TokenizeViewModelFactory tokenizeViewModelFactory;
    public final UserAuthViewModelFactory userAuthViewModelFactory;
    public final g paymentAuthGatewayProvider;
    public final g paymentAuthInteractorProvider;
    public final PaymentAuthViewModelFactory paymentAuthViewModelFactory;
    public final UnbindCardViewModelFactory unbindCardViewModelFactory;

    /**
     * appComponent must already be fully constructed, because its provider fields are read
     * throughout. A field still null there would be passed straight into the factories built here.
     */
    public PaymentsComponent(AppComponent appComponent, TokenizeModule tokenizeModule, ConfirmationModule confirmationModule,
            ContractModule injector, AuthImplModule authImplModule, ViewModelModule viewModelModule,
            PaymentMethodsModule paymentMethodsModule, UserAuthComponent userAuthComponent, PaymentAuthModule paymentAuthModule,
            UnbindCardModule paymentAuthLinkedCardModule, PaymentOptionListModule paymentOptionListModule,
            PaymentParameters paymentParameters, UiParameters uiParameters) {
        this.appComponent = appComponent;
        this.uiParameters = uiParameters;
        this.paymentParameters = paymentParameters;
        // Auth and the metrics logger come first because the metrics logger, contract interactor
        // and tokenize interactor all take authProvider.
        this.authProvider = dagger.internal.b.a(new MockAwareAuthFactory(userAuthComponent, appComponent.testParametersProvider, appComponent.sessionProvider));
        this.metricsLoggerProvider = dagger.internal.b.a(new MetricsLoggerFactory(userAuthComponent, appComponent.profileProvider, this.authProvider));
        // Payment parameters are wrapped like the app-level plain values and then passed to most
        // of the factories below, so this line must precede them all.
        this.paymentParametersProvider = dagger.internal.d.a(paymentParameters);
        this.paymentMethodsProvider = dagger.internal.b.a(new ProvidePaymentMethodsFactory(paymentMethodsModule, appComponent.contextProvider,
                this.paymentParametersProvider, appComponent.testParametersProvider, appComponent.userStorageProvider,
                appComponent.configRepositoryProvider, appComponent.apiClientProvider));
        // authImplProvider stays local because only the content view-model factory consumes it.
        g authImplProvider = dagger.internal.b.a(new ProvideAuthImplFactory(authImplModule, appComponent.apiClientProvider, appComponent.testParametersProvider));
        this.contentViewModelFactory = new ProvideContentViewModelFactory(viewModelModule, this.paymentParametersProvider,
                this.paymentMethodsProvider, appComponent.ioDispatcherProvider, authImplProvider, appComponent.profileProvider,
                appComponent.errorHandlerProvider, appComponent.mainDispatcherProvider, appComponent.configRepositoryProvider,
                appComponent.contextProvider);
        this.metricsProvider = dagger.internal.b.a(new MetricsFactory(userAuthComponent));
        // The payment-auth repository is shared by the payment-options repository, the tokenize
        // repository and interactor, and the process interactor, so it must be built before all of
        // them.
        this.paymentAuthRepositoryProvider = dagger.internal.b.a(new ProvidePaymentAuthRepositoryFactory(paymentAuthModule,
                appComponent.testParametersProvider, appComponent.sessionProvider));
        // The payment-options repository takes twelve providers besides the module, mostly
        // AppComponent token, session and config providers. Only the interactor wrapping it is
        // kept as a field.
        g paymentOptionsRepositoryProvider = dagger.internal.b.a(new ProvidePaymentOptionsRepositoryFactory(injector,
                appComponent.contextProvider, appComponent.configInteractorProvider, appComponent.profileProvider,
                appComponent.sessionProvider, this.paymentAuthRepositoryProvider, appComponent.paymentStateProvider,
                this.paymentParametersProvider, appComponent.tokenClientProvider, appComponent.tokenRepositoryProvider,
                appComponent.tokenStorageProvider, appComponent.tokenValidatorProvider, appComponent.errorHandlerProvider));
        this.paymentOptionsInteractorProvider = dagger.internal.b.a(new ProvidePaymentOptionsInteractorFactory(injector, paymentOptionsRepositoryProvider));
        this.confirmationProvider = dagger.internal.b.a(new ProvideConfirmationFactory(confirmationModule, appComponent.contextProvider, this.paymentParametersProvider));
        // The unbind repository is a field because both the card view-model factory and the unbind
        // interactor below take it.
        this.unbindRepositoryProvider = dagger.internal.b.a(new ProvideUnbindRepositoryFactory(paymentAuthLinkedCardModule,
                appComponent.testParametersProvider, appComponent.apiClientProvider));
        // The card and config view-model factories are built only to go into ComponentArgs and are
        // not kept as fields.
        ProvideCardViewModelFactory cardViewModelFactory = new ProvideCardViewModelFactory(viewModelModule, this.unbindRepositoryProvider, appComponent.errorHandlerProvider);
        ProvideConfigViewModelFactory configViewModelFactory = new ProvideConfigViewModelFactory(viewModelModule, appComponent.configRepositoryProvider);
        // ComponentArgs gathers eleven values: the two factories just built plus fields assigned
        // earlier. This line must therefore stay after the metrics, payment-options interactor and
        // confirmation providers.
        ComponentArgs componentArgs = new ComponentArgs(this.contentViewModelFactory, this.paymentParametersProvider,
                appComponent.reporterProvider, this.metricsLoggerProvider, this.metricsProvider, this.paymentOptionsInteractorProvider,
                this.confirmationProvider, cardViewModelFactory, appComponent.mainDispatcherProvider, configViewModelFactory,
                appComponent.configRepositoryProvider);
        // componentArgsFactory and contractFactory go through dagger.internal.d.a, as plain values
        // do, rather than through dagger.internal.b.a like the providers.
        this.componentArgsFactory = dagger.internal.d.a(new ComponentArgsFactory(componentArgs));
        // The auth repository feeds only the contract interactor. WrapperHolder then combines that
        // interactor with eleven other providers to form the contract view-model factory.
        g authRepositoryProvider = dagger.internal.b.a(new ProvideAuthRepositoryFactory(userAuthComponent, appComponent.contextProvider, appComponent.configInteractorProvider));
        g contractInteractorProvider = dagger.internal.b.a(new ContractInteractorProvider(injector, appComponent.errorHandlerProvider,
                this.authProvider, authRepositoryProvider, appComponent.sessionProvider, appComponent.mainDispatcherProvider,
                this.paymentParametersProvider));
        WrapperHolder wrapperHolder = new WrapperHolder(appComponent.contextProvider, contractInteractorProvider,
                this.paymentParametersProvider, this.paymentOptionsInteractorProvider, appComponent.reporterProvider,
                this.metricsLoggerProvider, this.confirmationProvider, appComponent.errorHandlerProvider, appComponent.sessionProvider,
                this.metricsProvider, appComponent.mainDispatcherProvider, appComponent.configRepositoryProvider);
        this.contractFactory = dagger.internal.d.a(new ContractViewModelFactory(wrapperHolder));
        // The tokenize repository needs clock, API client, payment state and the payment-auth
        // repository. The interactor adds authProvider and the same payment-auth repository. The
        // tokenize view-model factory then adds the payment option list, metrics and UI
        // parameters.
        g tokenizeRepositoryProvider = dagger.internal.b.a(new TokenizeProvider(injector, appComponent.testParametersProvider,
                this.paymentParametersProvider, appComponent.clockProvider, appComponent.apiClientProvider,
                this.paymentAuthRepositoryProvider, appComponent.paymentStateProvider));
        this.tokenizeInteractorProvider = dagger.internal.b.a(new ProvideTokenizeInteractorFactory(tokenizeModule, appComponent.errorHandlerProvider,
                tokenizeRepositoryProvider, this.authProvider, this.paymentAuthRepositoryProvider));
        this.paymentOptionListProvider = dagger.internal.b.a(new ProvidePaymentOptionListFactory(paymentOptionListModule,
                appComponent.reporterProvider, this.metricsLoggerProvider, this.metricsProvider));
        // UI parameters are wrapped just before their only consumer in this graph, the tokenize
        // view-model factory.
        dagger.internal.d uiParametersProvider = dagger.internal.d.a(uiParameters);
        this.tokenizeViewModelFactory = new TokenizeViewModelFactory(tokenizeModule, this.tokenizeInteractorProvider,
                appComponent.reporterProvider, this.paymentOptionListProvider, this.paymentParametersProvider, uiParametersProvider,
                appComponent.sessionProvider, this.metricsLoggerProvider, this.metricsProvider);
        // Auth info and the auth interactor feed only the user-auth view-model factory, which also
        // reuses contentViewModelFactory.
        g authInfoProvider = dagger.internal.b.a(new ProvideAuthInfoFactory(userAuthComponent, appComponent.contextProvider,
                this.paymentParametersProvider, appComponent.configInteractorProvider));
        g authInteractorProvider = dagger.internal.b.a(new ProvideAuthInteractorFactory(userAuthComponent, authInfoProvider));
        this.userAuthViewModelFactory = new UserAuthViewModelFactory(userAuthComponent, appComponent.reporterProvider,
                this.paymentParametersProvider, appComponent.paymentStateProvider, appComponent.profileProvider,
                appComponent.sessionProvider, this.contentViewModelFactory, authInteractorProvider, appComponent.errorHandlerProvider);
        // Payment-auth path: the API is built from AppComponent authApiProvider, then a gateway
        // shared by the session and process providers. Those yield the two interactors that
        // PaymentAuthViewModelFactory takes.
        g paymentAuthApiProvider = dagger.internal.b.a(new ProvidePaymentAuthApiFactory(paymentAuthModule,
                appComponent.configInteractorProvider, appComponent.authApiProvider, appComponent.appInfoProvider));
        this.paymentAuthGatewayProvider = dagger.internal.b.a(new ProvidePaymentAuthGatewayFactory(paymentAuthModule,
                appComponent.clockProvider, appComponent.paymentStateProvider, paymentAuthApiProvider));
        g paymentAuthSessionProvider = dagger.internal.b.a(new ProvidePaymentAuthSessionFactory(paymentAuthModule,
                appComponent.testParametersProvider, this.paymentAuthGatewayProvider));
        this.paymentAuthInteractorProvider = dagger.internal.b.a(new ProvidePaymentAuthInteractorFactory(paymentAuthModule, paymentAuthSessionProvider));
        g paymentAuthProcessProvider = dagger.internal.b.a(new ProvidePaymentAuthProcessFactory(paymentAuthModule,
                appComponent.testParametersProvider, this.paymentAuthGatewayProvider));
        g processInteractorProvider = dagger.internal.b.a(new ProvideProcessPaymentAuthInteractorFactory(paymentAuthModule,
                paymentAuthProcessProvider, appComponent.profileProvider, this.paymentAuthRepositoryProvider,
                appComponent.userStorageProvider));
        this.paymentAuthViewModelFactory = new PaymentAuthViewModelFactory(paymentAuthModule, this.paymentAuthInteractorProvider,
                processInteractorProvider, appComponent.reporterProvider);
        // The unbind interactor reuses unbindRepositoryProvider, so it and the card view-model
        // factory share one repository provider.
        g unbindInteractorProvider = dagger.internal.b.a(new ProvideUnbindInteractorFactory(paymentAuthLinkedCardModule,
                this.unbindRepositoryProvider, appComponent.errorHandlerProvider));
        this.unbindCardViewModelFactory = new UnbindCardViewModelFactory(paymentAuthLinkedCardModule, appComponent.reporterProvider, unbindInteractorProvider);
    }

    /**
     * Builds a new map and a new factory on every call. The keys are literal strings, spelling and
     * case included; for example, MoneyAuth maps to userAuthViewModelFactory and UNBIND_CARD to
     * unbindCardViewModelFactory.
     */
    public final ViewModelProvider.Factory viewModelFactory() {
        ViewModelFactoryModule viewModelFactoryModule = this.appComponent.viewModelFactoryModule;
        Map map = com.google.android.play.core.appupdate.a.w(4);
        map.put("TOKENIZE", this.tokenizeViewModelFactory);
        map.put("MoneyAuth", this.userAuthViewModelFactory);
        map.put("PAYMENT_AUTH", this.paymentAuthViewModelFactory);
        map.put("UNBIND_CARD", this.unbindCardViewModelFactory);
        Map factories;
        // After the four entries just put, the map is not empty, so the unmodifiable view is the
        // branch taken; the empty-map branch applies only when no entry was added.
        if (map.isEmpty()) {
            factories = Collections.EMPTY_MAP;
        } else {
            factories = Collections.unmodifiableMap(map);
        }
        return new ViewModelKeyedFactory(factories);
    }
}
