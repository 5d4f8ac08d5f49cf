/*
 * Builds the LogoutRepository from twelve injected providers. get() reads each provider once,
 * casts its value to the matching parameter type and hands all twelve to
 * ContractModule.provideLogoutRepository. The resulting repository is passed to c1.j and then
 * returned to the caller.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import android.content.Context;

import com.google.firestore.v1.c1;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.http.HttpClientHolder;
import ru.evtatia.sdk.kassa.payments.logout.LogoutRepository;
import ru.evtatia.sdk.kassa.payments.payment.PaymentCallbackStorage;
import ru.evtatia.sdk.kassa.payments.payment.PaymentStorage;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.secure.AccessTokenHolder;
import ru.evtatia.sdk.kassa.payments.secure.EncryptionStorage;
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage;
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage;
import ru.evtatia.sdk.kassa.payments.secure.UserAuthTypeStorage;
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfilingRepository;

public final class LogoutProvider implements dagger.internal.c {
    public final dagger.internal.c contextProvider;
    public final g httpProvider;
    public final g paymentProvider;
    public final g secureProvider;
    public final g paymentAuthProvider;
    public final g tmxProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final g encryptionProvider;
    public final g userAuthTypeProvider;
    public final g accessTokenHolderProvider;
    public final g tokensProvider;
    public final g paymentCallbackProvider;

    /**
     * The constructor only stores the providers; nothing is read until get() is called, so
     * building this object creates no dependency.
     */
    public LogoutProvider(ContractModule module, dagger.internal.c contextProvider, g httpProvider, g paymentProvider, g secureProvider, g paymentAuthProvider, g tmxProvider, dagger.internal.c paymentParametersProvider, g encryptionProvider, g userAuthTypeProvider, g accessTokenHolderProvider, g tokensProvider, g paymentCallbackProvider) {
        this.contextProvider = contextProvider;
        this.httpProvider = httpProvider;
        this.paymentProvider = paymentProvider;
        this.secureProvider = secureProvider;
        this.paymentAuthProvider = paymentAuthProvider;
        this.tmxProvider = tmxProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.encryptionProvider = encryptionProvider;
        this.userAuthTypeProvider = userAuthTypeProvider;
        this.accessTokenHolderProvider = accessTokenHolderProvider;
        this.tokensProvider = tokensProvider;
        this.paymentCallbackProvider = paymentCallbackProvider;
    }

    @Override
    public final Object get() {
        // Provider values are read left to right in argument order, and a value that is not of its
        // cast type throws ClassCastException before the repository is created; the order must
        // match provideLogoutRepository's parameter list.
        LogoutRepository repository = ContractModule.provideLogoutRepository((Context) this.contextProvider.get(),
                (HttpClientHolder) this.httpProvider.get(), (PaymentStorage) this.paymentProvider.get(),
                (SecureStorage) this.secureProvider.get(), (PaymentAuthRepository) this.paymentAuthProvider.get(),
                (TmxProfilingRepository) this.tmxProvider.get(), (PaymentParameters) this.paymentParametersProvider.get(),
                (EncryptionStorage) this.encryptionProvider.get(), (UserAuthTypeStorage) this.userAuthTypeProvider.get(),
                (AccessTokenHolder) this.accessTokenHolderProvider.get(), (TokensStorage) this.tokensProvider.get(),
                (PaymentCallbackStorage) this.paymentCallbackProvider.get());
        c1.j(repository);
        return repository;
    }
}
