package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Gives the payment server's host parameters.
 */
public final class ProvideHostFactory implements dagger.internal.c {
    public final HostsModule module;
    public final dagger.internal.c contextProvider;
    public final dagger.internal.c testParametersProvider;

    public ProvideHostFactory(HostsModule module, dagger.internal.c contextProvider, dagger.internal.c testParametersProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.testParametersProvider = testParametersProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        TestParameters testParameters = (TestParameters) this.testParametersProvider.get();
        context.getClass();
        testParameters.getClass();
        return this.module.provideHost(context, testParameters);
    }
}
