/*
 * Builds the authentication repository from the stored config and context. It makes an HTTP
 * client, using hosts that PinningHelper prepares from the configured host and an optional
 * auth-token interceptor. It then creates the 2FA API on that client and host and wraps the API in
 * AuthSessionRepository. The TwoFaComponent passed to the constructor is not kept.
 */
package ru.evtatia.sdk.two_fa.di;

import ads_mobile_sdk.q10;

import android.content.Context;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.AuthenticatorServiceFactoryKt;
import ru.evtatia.sdk.two_fa.api.Class2faApi;
import ru.evtatia.sdk.two_fa.net.HttpClientFactory;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthTokenInterceptor;
import ru.evtatia.sdk.two_fa.repository.AuthRepository;
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository;
import ru.evtatia.sdk.yoopinning.PinningHelper;

public final class TwoFaModule {
    public final Config config;
    public final Context context;

    public TwoFaModule(TwoFaComponent argument, Context context, Config config) {
        this.config = config;
        this.context = context;
    }

    public final AuthRepository createRepository() {
        OkHttpClient client$default;
        Config config = this.config;
        Context context = this.context;
        config.getClass();
        String authToken = config.getAuthToken();
        // With a null token no interceptor is made, and null is passed on to
        // HttpClientFactory.create.
        AuthTokenInterceptor authTokenInterceptor = authToken != null ? new AuthTokenInterceptor(authToken) : null;
        context.getClass();
        client$default = HttpClientFactory.create(context, PinningHelper.Companion.prepareCertsHostFromBaseUrl(config.getHost()), authTokenInterceptor);
        q10.k(client$default);
        Class2faApi create2faApi = AuthenticatorServiceFactoryKt.create2faApi(config.getHost(), client$default);

        q10.k(create2faApi);
        // Every call creates a new client, API and repository; nothing is cached in the module.
        return new AuthSessionRepository(create2faApi);
    }
}
