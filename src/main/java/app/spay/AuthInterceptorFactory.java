package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Gives the gateway client's builder: the signing interceptor first, then the HTTP logger. */
public final class AuthInterceptorFactory implements c {
    public final Provider authProvider;
    public final Provider loggingProvider;
    public final Provider handlerProvider;

    public AuthInterceptorFactory(Provider authProvider, Provider loggingProvider, Provider handlerProvider) {
        this.authProvider = authProvider;
        this.loggingProvider = loggingProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return new OkHttpClient.Builder()
                .addInterceptor((Interceptor) authProvider.get())
                .addInterceptor((Interceptor) loggingProvider.get());
    }
}
