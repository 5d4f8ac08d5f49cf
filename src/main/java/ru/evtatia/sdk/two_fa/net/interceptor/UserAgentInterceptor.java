/*
 * Sets the User-Agent header of each request in the OkHttp chain to the userAgent string of the
 * UserAgent given at construction, replacing any earlier value.
 */
package ru.evtatia.sdk.two_fa.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import ru.evtatia.sdk.two_fa.net.UserAgent;

public final class UserAgentInterceptor implements Interceptor {
    public final UserAgent clientInfo;

    public UserAgentInterceptor(UserAgent userAgent) {
        userAgent.getClass();
        this.clientInfo = userAgent;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();
        // The string is read from clientInfo on every request, not copied once at construction.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", this.clientInfo.userAgent).build());
    }
}
