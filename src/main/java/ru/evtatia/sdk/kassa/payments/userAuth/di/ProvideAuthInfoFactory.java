package ru.evtatia.sdk.kassa.payments.userAuth.di;

import android.content.Context;
import dagger.internal.g;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.http.HostResolver;

/**
 * Gives what the money-account sign-in hands on to the sign-in part.
 */
public final class ProvideAuthInfoFactory implements dagger.internal.c {
    public final UserAuthComponent module;
    public final dagger.internal.c contextProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final g configInteractorProvider;

    public ProvideAuthInfoFactory(UserAuthComponent module, dagger.internal.c contextProvider, dagger.internal.c paymentParametersProvider, g configInteractorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.configInteractorProvider = configInteractorProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PaymentParameters paymentParameters = (PaymentParameters) this.paymentParametersProvider.get();
        HostResolver configInteractor = (HostResolver) this.configInteractorProvider.get();
        context.getClass();
        paymentParameters.getClass();
        configInteractor.getClass();
        return this.module.provideAuthInfo(context, paymentParameters, configInteractor);
    }
}
