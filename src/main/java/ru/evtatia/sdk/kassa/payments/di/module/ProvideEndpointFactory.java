package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;
import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Gives the payment server's base URL.
 */
public final class ProvideEndpointFactory implements dagger.internal.c {
    public final HostsModule module;
    public final dagger.internal.c contextProvider;
    public final dagger.internal.c testParametersProvider;
    public final dagger.internal.c currentYearProvider;
    public final g sessionProvider;

    public ProvideEndpointFactory(HostsModule module, dagger.internal.c contextProvider, dagger.internal.c testParametersProvider, dagger.internal.c currentYearProvider, g sessionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.testParametersProvider = testParametersProvider;
        this.currentYearProvider = currentYearProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        TestParameters testParameters = (TestParameters) this.testParametersProvider.get();
        String currentYear = (String) this.currentYearProvider.get();
        context.getClass();
        testParameters.getClass();
        currentYear.getClass();
        return this.module.provideEndpoint(context, testParameters, currentYear);
    }
}
