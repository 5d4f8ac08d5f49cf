/*
 * Chooses and builds the tokenize repository. get() reads and null-checks six dependencies, then
 * returns a MockTokenizeRepository when the test parameters carry a mock configuration and an
 * ApiTokenizeRepository otherwise. The mock branch takes only the configuration's error flag; the
 * API branch uses the profilers, the API, the auth repository and the customer id from the payment
 * parameters.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.internal.g;

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.ApiTokenizeRepository;
import ru.evtatia.sdk.kassa.payments.payment.tokenize.MockTokenizeRepository;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository;
import ru.evtatia.sdk.kassa.payments.tmx.TmxProfilingRepository;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

public final class TokenizeProvider implements dagger.internal.c {
    public final dagger.internal.c testParametersProvider;
    public final dagger.internal.c paymentParametersProvider;
    public final g yooProfilerProvider;
    public final g apiProvider;
    public final g paymentAuthRepositoryProvider;
    public final g tmxProfilingRepositoryProvider;

    public TokenizeProvider(ContractModule contractModuleModule,
                            dagger.internal.c testParametersProvider,
                            dagger.internal.c paymentParametersProvider,
                            g yooProfilerProvider,
                            g apiProvider,
                            g paymentAuthRepositoryProvider,
                            g tmxProfilingRepositoryProvider) {
        this.testParametersProvider = testParametersProvider;
        this.paymentParametersProvider = paymentParametersProvider;
        this.yooProfilerProvider = yooProfilerProvider;
        this.apiProvider = apiProvider;
        this.paymentAuthRepositoryProvider = paymentAuthRepositoryProvider;
        this.tmxProfilingRepositoryProvider = tmxProfilingRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Every dependency is read and null-checked even on the mock path, which uses only the
        // test parameters; a null from any provider throws NullPointerException at the getClass()
        // calls below.
        TestParameters testParameters = (TestParameters) testParametersProvider.get();
        PaymentParameters paymentParameters = (PaymentParameters) paymentParametersProvider.get();
        YooProfiler yooProfiler = (YooProfiler) yooProfilerProvider.get();
        PaymentsApi api = (PaymentsApi) apiProvider.get();
        PaymentAuthRepository paymentAuthRepository = (PaymentAuthRepository) paymentAuthRepositoryProvider.get();
        TmxProfilingRepository tmxProfilingRepository = (TmxProfilingRepository) tmxProfilingRepositoryProvider.get();
        testParameters.getClass();
        paymentParameters.getClass();
        yooProfiler.getClass();
        api.getClass();
        paymentAuthRepository.getClass();
        tmxProfilingRepository.getClass();

        // A non-null mock configuration decides the branch: with completeWithError true, the mock
        // repository is built with true and nothing is built from the API.
        MockConfiguration mockConfiguration = testParameters.getMockConfiguration();
        if (mockConfiguration != null) {
            return new MockTokenizeRepository(mockConfiguration.getCompleteWithError());
        }
        // Read only on the API path and passed on as returned, without a null check.
        String customerId = paymentParameters.getCustomerId();
        // Positional arguments, TMX repository first and auth repository last; the order must
        // match the ApiTokenizeRepository constructor.
        return new ApiTokenizeRepository(
                tmxProfilingRepository,
                yooProfiler,
                api,
                customerId,
                paymentAuthRepository);
    }
}
