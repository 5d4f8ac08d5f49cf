/*
 * Builds an OkHttpClient with 30-second read and connect timeouts, a pool keeping up to 4 idle
 * connections for 10 minutes, and both plain and TLS redirects turned off. It adds the optional
 * auth interceptor first, then a user-agent interceptor built from the context. TLS uses the
 * platform default trust manager, or the PinningHelper trust manager when a non-blank pinning
 * certificate string is given. The same trust manager goes to both the SSLContext and OkHttp, and
 * checked security exceptions leave as unchecked throws.
 */
package ru.evtatia.sdk.two_fa.net;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.text.StringsKt;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.two_fa.R;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthInterceptor;
import ru.evtatia.sdk.two_fa.net.interceptor.UserAgentInterceptor;
import ru.evtatia.sdk.yoopinning.PinningHelper;

public abstract class OkHttpClientFactory {

    @NotNull
    public static final OkHttpClient createClient(
            @NotNull Context context,
            @Nullable String pinningCert,
            @Nullable AuthInterceptor authInterceptor
    ) {
        try {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(4, 10L, TimeUnit.MINUTES))
                .followSslRedirects(false)
                .followRedirects(false);

        // Added before the user-agent interceptor, so it runs first on each request.
        if (authInterceptor != null) {
            clientBuilder.addInterceptor(authInterceptor);
        }
        // The is_tablet boolean resource is read from the given context, so the context must be
        // able to resolve it.
        clientBuilder.addInterceptor(
            new UserAgentInterceptor(
               new UserAgent(
                  context.getResources().getBoolean(R.bool.is_tablet)
               )
            )
        );
     
        X509TrustManager trustManager;
     
        // Null, empty and whitespace-only strings all count as no pinning.
        if (pinningCert == null || StringsKt.isBlank(pinningCert)) {
           // no pinning configured: rely on the platform's trusted certificate authorities
           TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
           // A null KeyStore makes the factory load the system default trust store.
           trustManagerFactory.init((KeyStore) null);
           // Only the first manager is used, and it is cast to X509TrustManager; any other type
           // throws ClassCastException.
           trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
        } else {
           // The helper is obtained for this context and certificate string, and its trust manager
           // replaces the default one.
           trustManager = ((PinningHelper) PinningHelper.Companion.getInstance(
              context,
              pinningCert
           )).getTrustManager();
        }
     
        SSLContext sslContext = SSLContext.getInstance("TLS");
     
        // Null key managers mean no client certificate is offered; a null SecureRandom lets the
        // provider pick its default source.
        sslContext.init(
           null,
           new TrustManager[]{
              trustManager
           },
           null
        );
     
        SSLSocketFactory factory = sslContext.getSocketFactory();
     
        // OkHttp needs the trust manager alongside the socket factory to check certificate chains,
        // so it is given the same manager the SSLContext was initialised with.
        OkHttpClient client = clientBuilder.sslSocketFactory(
           factory,
           trustManager
        ).build();
     
        return client;
        } catch (GeneralSecurityException e) {
            // rethrow always throws; the outer throw only makes this branch end in a throw under
            // Java's flow rules.
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // exception propagates unchanged.
        throw (T) thrown;
    }
}
