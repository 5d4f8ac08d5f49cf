/*
 * Builds a new HttpClientConfigurator on each get call from an HttpLoggingInterceptor, an
 * SslConfig and a ContinuationTarget, taken from three providers in that order.
 */
package app.spay;

import dagger.internal.c;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientConfiguratorFactory implements c {

    public final HttpLoggingInterceptorProvider interceptorProvider;

    /**
     * Despite its name, this provider's value is cast to SslConfig. In SpayComponent it is the
     * provider built from SslConfigFactory.
     */
    public final Provider clientProvider;

    /**
     * In SpayComponent this is the ContinuationTargetProvider built from the AppComponent.
     */
    public final ContinuationTargetProvider configProvider;

    public HttpClientConfiguratorFactory(HttpLoggingInterceptorProvider interceptorProvider, Provider clientProvider, ContinuationTargetProvider configProvider) {
        this.interceptorProvider = interceptorProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) interceptorProvider.get();
        SslConfig sslConfig = (SslConfig) clientProvider.get();
        ContinuationTarget continuationTarget = (ContinuationTarget) configProvider.get();
        return new HttpClientConfigurator(interceptor, sslConfig, continuationTarget);
    }

}
