package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements c {

    public final Provider nameProvider;

    public final Provider levelProvider;

    public LoggingInterceptorFactory(Provider nameProvider, Provider levelProvider) {
        this.nameProvider = nameProvider;
        this.levelProvider = levelProvider;
    }

    @Override
    public Object get() {
        LoggingContract sdkNameProvider = (LoggingContract) this.nameProvider.get();
        PaymentFeeCalculator versionProvider = (PaymentFeeCalculator) this.levelProvider.get();
        // BODY level logs headers and full request and response bodies. The logger is built from
        // the SDK's logging contract and the merchant's options.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                new SdkInitHolder(sdkNameProvider, versionProvider)
        ).setLevel(HttpLoggingInterceptor.Level.BODY);
        com.google.firestore.v1.c1.j(interceptor);
        return interceptor;
    }

}
