package ru.evtatia.sdk.kassa.payments.di.module;

import android.content.Context;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;

/**
 * Gives the intent maker of the payment's confirmation screen.
 */
public final class ProvideConfirmationFactory implements dagger.internal.c {
    public final ConfirmationModule module;
    public final dagger.internal.c contextProvider;
    public final dagger.internal.c paymentParametersProvider;

    public ProvideConfirmationFactory(ConfirmationModule module, dagger.internal.c contextProvider, dagger.internal.c paymentParametersProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.paymentParametersProvider = paymentParametersProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        PaymentParameters paymentParameters = (PaymentParameters) this.paymentParametersProvider.get();
        context.getClass();
        paymentParameters.getClass();
        return this.module.provideConfirmation(context, paymentParameters);
    }
}
