/*
 * An X509TrustManager whose check methods return without throwing, so every client and server
 * certificate chain passes. It reports an empty array of accepted issuers.
 */
package ru.evtatia.sdk.two_fa.net;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) {}

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) {}

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
