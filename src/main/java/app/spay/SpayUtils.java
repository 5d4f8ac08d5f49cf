package app.spay;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the interceptor chain on a (signed) request for {@link AuthInterceptorJob}.
 */
public final class SpayUtils {
    public Response proceed(Interceptor.Chain chain, Request request) throws IOException {
        return chain.proceed(request);
    }
}
