/*
 * Builds the 2FA networking stack from Config and an Android Context. createRepository turns the
 * access token into an optional auth interceptor. It derives the certificate-pinning host from the
 * API host and creates the HTTP client. From that client it builds the API and wraps it in
 * AuthSessionRepository.
 */
package ru.evtatia.sdk.two_fa.di;

import android.content.Context;


import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.AuthenticatorServiceFactoryKt;
import ru.evtatia.sdk.two_fa.api.Class2faApi;
import ru.evtatia.sdk.two_fa.net.OkHttpClientFactory;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthInterceptor;
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository;
import ru.evtatia.sdk.yoopinning.PinningHelper;

public final class TwoFaNetworkModule {

    public final Config config;

    public final Context context;

    public TwoFaNetworkModule(TwoFaModuleMarker marker, Context context, Config config) {
        this.config = config;
        this.context = context;
    }

    /**
     * Every call creates a new client, API and repository; nothing is cached between calls.
     */
    public final AuthSessionRepository createRepository() {
        Config config = this.config;
        Context context = this.context;
        String authToken = config.getAccessToken();
        // With a null token no interceptor is added, so requests carry no token header.
        AuthInterceptor authInterceptor = authToken != null ? new AuthInterceptor(authToken) : null;
        OkHttpClient createClient = OkHttpClientFactory.createClient(context, PinningHelper.Companion.prepareCertsHostFromBaseUrl(config.getApiHost()), authInterceptor);
        Class2faApi class2faApi = AuthenticatorServiceFactoryKt.create2faApi(config.getApiHost(), createClient);
        return new AuthSessionRepository(class2faApi);
    }
}
