/*
 * OkHttp interceptor that runs an AuthInterceptorJob on the IO dispatcher and blocks the calling
 * network thread until the job returns the request's Response. The token provider and session
 * store are passed to a new job for each request.
 */
package app.spay;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PaymentInterceptor implements Interceptor {
    public final TokenProvider source;
    public final SpayUtils sessionStore;

    public PaymentInterceptor(TokenProvider source, SpayUtils sessionStore) {
        this.source = source;
        this.sessionStore = sessionStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // The cast assumes the job's result is the chain's Response; runBlocking returns only
            // once that job ends.
            return (Response) BuildersKt.runBlocking(Dispatchers.getIO(), new AuthInterceptorJob(chain, this.source, this.sessionStore));
        } catch (Throwable thrown) {
            // The failure keeps its own type, so OkHttp's caller sees the job's exception itself
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // runBlocking declares a checked exception that intercept cannot; rethrow it unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
