package ru.evtatia.sdk.kassa.payments.tokenize.di;

import dagger.internal.g;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeRepository;

/**
 * Creates the tokenize interactor on each get().
 */
public final class ProvideTokenizeInteractorFactory implements dagger.internal.c {
    public final TokenizeModule module;
    public final g errorHandlerProvider;
    public final g tokenizeRepositoryProvider;
    public final g authProvider;
    public final g paymentAuthRepositoryProvider;

    public ProvideTokenizeInteractorFactory(TokenizeModule module, g errorHandlerProvider, g tokenizeRepositoryProvider, g authProvider, g paymentAuthRepositoryProvider) {
        this.module = module;
        this.errorHandlerProvider = errorHandlerProvider;
        this.tokenizeRepositoryProvider = tokenizeRepositoryProvider;
        this.authProvider = authProvider;
        this.paymentAuthRepositoryProvider = paymentAuthRepositoryProvider;
    }

    @Override
    public final Object get() {
        CoroutineExceptionHandler errorHandler = (CoroutineExceptionHandler) this.errorHandlerProvider.get();
        TokenizeRepository tokenizeRepository = (TokenizeRepository) this.tokenizeRepositoryProvider.get();
        PaymentAuthRepository auth = (PaymentAuthRepository) this.authProvider.get();
        ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository paymentAuthRepository = (ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository) this.paymentAuthRepositoryProvider.get();
        errorHandler.getClass();
        tokenizeRepository.getClass();
        auth.getClass();
        paymentAuthRepository.getClass();
        return this.module.provideTokenizeInteractor(errorHandler, tokenizeRepository, auth, paymentAuthRepository);
    }
}
