/*
 * Posts a JSON payload to an endpoint through OkHttp synchronously and returns the HTTP status
 * code, or -1 when the call fails. Failures are logged under METRIC_EXCEPTION and not thrown.
 */
package app.spay;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ClickstreamHttpClient implements ru.pellalor.platform.clickstream.clickstreamlite.network.a {

    public final OkHttpClient client;

    public ClickstreamHttpClient(OkHttpClient client) {
        this.client = client;
    }

    @Override // ru.pellalor.platform.clickstream.clickstreamlite.network.a
    public final int a(String endpoint, String payload) {
        Request request = new Request.Builder()
            .url(endpoint)
            .post(RequestBody.Companion.create(payload, MediaType.Companion.get("application/json")))
            .build();
        // Stays -1 if execute throws, for example on a network error, because code is set only
        // after a response arrives.
        int code = -1;
        try {
            // execute blocks the calling thread until the response arrives, so this must not run
            // on Android's main thread.
            Response response = this.client.newCall(request).execute();
            try {
                code = response.code();
                Unit unit = Unit.INSTANCE;
            } finally {
                // Errors while closing are logged here and not rethrown, so a status code already
                // read is still returned.
                try {
                    CloseableKt.closeFinally(response, null);
                } catch (Exception e) {
                    SdkLogger.log(null, e, LogLevel.ERROR, "METRIC_EXCEPTION", 1);
                }
            }
        } catch (Exception e2) {
            SdkLogger.log(null, e2, LogLevel.ERROR, "METRIC_EXCEPTION", 1);
        }
        return code;
    }
}
