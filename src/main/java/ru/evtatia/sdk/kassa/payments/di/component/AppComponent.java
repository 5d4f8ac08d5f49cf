/*
 * Builds the application-wide dependency graph once, in its constructor, from the supplied
 * modules, the Android Context, the test parameters and a current-year string. Every field is
 * assigned in a single pass, and each factory receives providers assigned on earlier lines. The
 * chain runs from context and preferences through storage, token and session objects to
 * configuration, endpoints and the API client. The fields are public and final, and
 * PaymentsComponent and SberPayComponent read them directly as the source of context, session,
 * config and API client providers for their own graphs.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import android.content.Context;

import dagger.internal.d;
import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.di.module.AppModule;
import ru.evtatia.sdk.kassa.payments.di.module.ClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ClientModule;
import ru.evtatia.sdk.kassa.payments.di.module.DispatchersModule;
import ru.evtatia.sdk.kassa.payments.di.module.HostsModule;
import ru.evtatia.sdk.kassa.payments.di.module.PreferencesModule;
import ru.evtatia.sdk.kassa.payments.di.module.ProfileModule;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideApiClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideAppInfoFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideAuthApiFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideClockFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideConfigInteractorFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideConfigStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideDeviceSettingsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideDispatcherFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideEndpointFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideErrorHandlerFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideErrorReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideHostFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideIoDispatcherFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideLocaleFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideMainDispatcherFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideMockSettingsFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvidePaymentStateFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvidePreferencesFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideProfileFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideReporterFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideSessionFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideTokenClientFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideTokenRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideTokenStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideTokenValidatorFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ProvideUserStorageFactory;
import ru.evtatia.sdk.kassa.payments.di.module.SessionModule;
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule;
import ru.evtatia.sdk.kassa.payments.di.module.TokenModule;
import ru.evtatia.sdk.kassa.payments.di.module.ViewModelFactoryModule;

public final class AppComponent {
    /**
     * context and testParameters are kept as raw values; they are also passed to
     * dagger.internal.d.a below to form contextProvider and testParametersProvider, which the
     * factories take.
     */
    public final Context context;
    public final ViewModelFactoryModule viewModelFactoryModule;
    public final TestParameters testParameters;
    public final dagger.internal.c contextProvider;
    public final g preferencesProvider;
    public final g deviceSettingsProvider;
    public final dagger.internal.c testParametersProvider;
    public final g mockSettingsProvider;
    public final g dispatcherProvider;
    public final g errorHandlerProvider;
    public final g reporterProvider;
    public final g localeProvider;
    public final g errorReporterProvider;
    /**
     * Unlike its neighbours, clientFactory is stored as the factory itself, not passed through
     * dagger.internal.b.a. It is handed directly to the token client, session and profile
     * factories.
     */
    public final ClientFactory clientFactory;
    public final g tokenClientProvider;
    public final g userStorageProvider;
    public final g tokenStorageProvider;
    public final g tokenRepositoryProvider;
    public final g tokenValidatorProvider;
    public final g sessionProvider;
    public final g profileProvider;
    public final g configStorageProvider;
    public final g hostProvider;
    public final g appInfoProvider;
    public final g configRepositoryProvider;
    public final g configInteractorProvider;
    public final dagger.internal.c currentYearProvider;
    public final g endpointProvider;
    public final g apiClientProvider;
    public final g ioDispatcherProvider;
    public final g mainDispatcherProvider;
    public final g paymentStateProvider;
    public final g clockProvider;
    public final g authApiProvider;

    /**
     * Assignment order matters because a field read before its own assignment is still null.
     * Moving a line above one it depends on would hand a null provider to that factory. For
     * example, sessionProvider needs clientFactory, tokenRepositoryProvider and
     * tokenValidatorProvider, which in turn need tokenClientProvider and tokenStorageProvider, so
     * all five must be assigned first.
     */
    public AppComponent(ViewModelFactoryModule viewModelFactoryModule, ClientModule clientModule, DispatchersModule dispatchersModule,
            StorageModule storageModule, HostsModule hostsModule, AppModule appModule,
            ru.evtatia.sdk.kassa.payments.config.ConfigModule configModule, TokenModule tokenModule, SessionModule sessionModule,
            PreferencesModule preferencesModule, ProfileModule profileModule, Context context, TestParameters testParameters,
            String currentYear) {
        this.context = context;
        this.viewModelFactoryModule = viewModelFactoryModule;
        this.testParameters = testParameters;
        // Context, test parameters and current year are plain values and go through
        // dagger.internal.d.a. Every other field except clientFactory is a factory instance passed
        // through dagger.internal.b.a.
        this.contextProvider = d.a(context);
        // Preferences come first because device settings, reporter, error reporter, user storage
        // and config storage are all built from preferencesProvider.
        this.preferencesProvider = dagger.internal.b.a(new ProvidePreferencesFactory(preferencesModule, this.contextProvider));
        this.deviceSettingsProvider = dagger.internal.b.a(new ProvideDeviceSettingsFactory(storageModule, this.preferencesProvider));
        this.testParametersProvider = d.a(testParameters);
        this.mockSettingsProvider = dagger.internal.b.a(new ProvideMockSettingsFactory(appModule, this.contextProvider, this.testParametersProvider));
        this.dispatcherProvider = dagger.internal.b.a(new ProvideDispatcherFactory(dispatchersModule));
        // errorHandlerProvider, and later ioDispatcherProvider, take dispatcherProvider, so the
        // dispatcher must be assigned before them. mainDispatcherProvider is built from the module
        // alone.
        this.errorHandlerProvider = dagger.internal.b.a(new ProvideErrorHandlerFactory(dispatchersModule, this.dispatcherProvider));
        this.reporterProvider = dagger.internal.b.a(new ProvideReporterFactory(storageModule, this.preferencesProvider));
        this.localeProvider = dagger.internal.b.a(new ProvideLocaleFactory(appModule, this.contextProvider));
        this.errorReporterProvider = dagger.internal.b.a(new ProvideErrorReporterFactory(storageModule, this.preferencesProvider));
        this.clientFactory = new ClientFactory(clientModule, this.contextProvider, this.testParametersProvider);
        this.tokenClientProvider = dagger.internal.b.a(new ProvideTokenClientFactory(tokenModule, this.clientFactory));
        this.userStorageProvider = dagger.internal.b.a(new ProvideUserStorageFactory(storageModule, this.preferencesProvider));
        // Token storage needs userStorageProvider; the token repository and validator both need
        // tokenClientProvider and tokenStorageProvider, so these four lines keep this order.
        this.tokenStorageProvider = dagger.internal.b.a(new ProvideTokenStorageFactory(tokenModule, this.contextProvider, this.userStorageProvider));
        this.tokenRepositoryProvider = dagger.internal.b.a(new ProvideTokenRepositoryFactory(tokenModule, this.tokenClientProvider, this.tokenStorageProvider));
        this.tokenValidatorProvider = dagger.internal.b.a(new ProvideTokenValidatorFactory(tokenModule, this.tokenClientProvider, this.tokenStorageProvider));
        this.sessionProvider = dagger.internal.b.a(new ProvideSessionFactory(sessionModule, this.clientFactory, this.tokenRepositoryProvider, this.tokenValidatorProvider));
        // Profile needs sessionProvider, so it must follow the session line; PaymentsComponent
        // later passes profileProvider to its metrics logger, content, options and payment-auth
        // factories.
        this.profileProvider = dagger.internal.b.a(new ProvideProfileFactory(profileModule, this.sessionProvider, this.clientFactory, this.testParametersProvider));
        this.configStorageProvider = dagger.internal.b.a(new ProvideConfigStorageFactory(storageModule, this.preferencesProvider));
        this.hostProvider = dagger.internal.b.a(new ProvideHostFactory(hostsModule, this.contextProvider, this.testParametersProvider));
        this.appInfoProvider = dagger.internal.b.a(new ProvideAppInfoFactory(appModule));
        // The configuration repository draws on five providers, including hostProvider and
        // appInfoProvider assigned just above. The config interactor then combines it with the
        // test parameters.
        this.configRepositoryProvider = dagger.internal.b.a(new ru.evtatia.sdk.kassa.payments.config.ProvideConfigRepositoryFactory(configModule,
                this.contextProvider, this.configStorageProvider, this.testParametersProvider, this.hostProvider, this.appInfoProvider));
        this.configInteractorProvider = dagger.internal.b.a(new ProvideConfigInteractorFactory(hostsModule, this.testParametersProvider, this.configRepositoryProvider));
        // The current year enters the graph only here. Its consumers are the endpoint and auth API
        // factories, both of which also need sessionProvider.
        this.currentYearProvider = d.a(currentYear);
        this.endpointProvider = dagger.internal.b.a(new ProvideEndpointFactory(hostsModule, this.contextProvider, this.testParametersProvider,
                this.currentYearProvider, this.sessionProvider));
        // The API client combines the config interactor, endpoint and app info, so it must follow
        // all three. The payment, SberPay and bank-list graphs take it from this field.
        this.apiClientProvider = dagger.internal.b.a(new ProvideApiClientFactory(appModule, this.configInteractorProvider, this.endpointProvider, this.appInfoProvider));
        this.ioDispatcherProvider = dagger.internal.b.a(new ProvideIoDispatcherFactory(dispatchersModule, this.dispatcherProvider));
        this.mainDispatcherProvider = dagger.internal.b.a(new ProvideMainDispatcherFactory(dispatchersModule));
        // paymentStateProvider is built from appModule alone, and clockProvider needs only the
        // context. Their place in the sequence is therefore free as long as they stay in the
        // constructor.
        this.paymentStateProvider = dagger.internal.b.a(new ProvidePaymentStateFactory(appModule));
        this.clockProvider = dagger.internal.b.a(new ProvideClockFactory(appModule, this.contextProvider));
        // authApiProvider takes the same four providers as endpointProvider, differing only in its
        // factory type; PaymentsComponent feeds it into the payment-auth API factory.
        this.authApiProvider = dagger.internal.b.a(new ProvideAuthApiFactory(hostsModule, this.contextProvider, this.testParametersProvider,
                this.currentYearProvider, this.sessionProvider));
    }
}
