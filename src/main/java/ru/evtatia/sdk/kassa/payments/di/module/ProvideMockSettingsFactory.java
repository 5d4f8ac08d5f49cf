package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;

/**
 * Gives whether the checkout runs in the mock mode.
 */
public final class ProvideMockSettingsFactory implements dagger.internal.c {
    public final AppModule module;
    public final dagger.internal.c contextProvider;
    public final dagger.internal.c testParametersProvider;

    public ProvideMockSettingsFactory(AppModule module, dagger.internal.c contextProvider, dagger.internal.c testParametersProvider) {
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
        return this.module.provideMockSettings(context, testParameters);
    }
}
