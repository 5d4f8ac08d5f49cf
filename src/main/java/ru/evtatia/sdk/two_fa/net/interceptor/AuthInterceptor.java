/*
 * Adds an Authorization header of "Bearer " plus the stored token to each request passing through
 * the OkHttp chain, replacing any value already set under that name.
 */
package ru.evtatia.sdk.two_fa.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String token;

    public AuthInterceptor(String str) {
        // getClass throws NullPointerException on a null token, so a null is rejected at
        // construction.
        str.getClass();
        this.token = str;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + this.token).build());
    }
}
