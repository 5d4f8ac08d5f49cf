/*
 * Fixed payment-auth answer used for mocking: auth is never required and is always reported as
 * already passed.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository;

public final class PaymentAuthPassed implements PaymentAuthRepository {
    @Override
    public final boolean isAuthRequired() {
        return false;
    }

    @Override
    public final boolean isAuthPassed() {
        return true;
    }
}
