package ru.evtatia.sdk.kassa.payments.di.module;

/**
 * Gives the device profiling of the payment.
 */
public final class ProvidePaymentStateFactory implements dagger.internal.c {
    public final AppModule module;

    public ProvidePaymentStateFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.providePaymentState();
    }
}
