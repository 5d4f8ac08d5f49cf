/*
 * Chooses the payment-auth object for the user auth component. Normally this is the secure auth
 * storage, but it is a stub reporting auth as passed when the test parameters carry a mock
 * configuration that asks for it. Both providers are queried and null-checked before the choice,
 * so the secure storage is obtained even when the stub is returned.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage;

public final class MockAwareAuthFactory implements dagger.internal.Factory {
    public final dagger.internal.Factory testParametersProvider;
    public final dagger.internal.Provider secureHandlerProvider;

    public MockAwareAuthFactory(UserAuthComponent component, dagger.internal.Factory testParametersProvider, dagger.internal.Provider secureHandlerProvider) {
        this.testParametersProvider = testParametersProvider;
        this.secureHandlerProvider = secureHandlerProvider;
    }

    @Override
    public final Object get() {
        TestParameters parameters = (TestParameters) testParametersProvider.get();
        SecureAuthStorage secureHandler = (SecureAuthStorage) secureHandlerProvider.get();
        parameters.getClass();
        secureHandler.getClass();
        // A mock configuration with passed payment auth replaces the real storage with a stub
        MockConfiguration mockConfiguration = parameters.getMockConfiguration();
        // A null mock configuration means no mocking, so control falls through to the real
        // storage.
        if (mockConfiguration != null && mockConfiguration.getPaymentAuthPassed()) {
            return new PaymentAuthPassed();
        }
        return secureHandler;
    }
}
