/*
 * Verifies a TLS connection's host in two steps through SslConfig. First the host name must pass
 * the host check. Only then are the session's peer certificates checked against the pinned list
 * given at construction.
 */
package app.spay;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinningHostnameVerifier implements HostnameVerifier {
    public final SslConfig sslConfig;
    public final List pinnedCertificates;

    public PinningHostnameVerifier(SslConfig sslConfig, List list) {
        this.sslConfig = sslConfig;
        this.pinnedCertificates = list;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            List list = this.pinnedCertificates;
            SslConfig sslConfig2 = this.sslConfig;
            // A failed host check rejects at once, without reading the peer certificates.
            if (!sslConfig2.isHostTrusted(hostname)) {
                return false;
            }
            // getPeerCertificates throws a checked exception when the peer was not verified. The
            // catch rethrows it unchanged, because verify cannot declare it.
            Certificate[] peerCertificates = session.getPeerCertificates();
            return sslConfig2.isCertificateTrusted(peerCertificates, list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the session without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
