/*
 * Checks server certificates against pinned SHA-256 hashes, and checks hosts against a list built
 * lazily. A certificate chain passes if the sha256/ plus base64 hash string of any of its
 * certificates appears in the given list.
 */
package app.spay;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.CertificatePinner;

import okio.ByteString;

public final class PinningVerifier extends SslConfig {

    /**
     * Built by TrustedHashesFactory on the first isHostTrusted call and then cached by the Lazy;
     * the value must be an ArrayList for the cast below.
     */
    public final Lazy trustedHashes = LazyKt.lazy(TrustedHashesFactory.INSTANCE);

    @Override // app.spay.SslConfig
    public final boolean isCertificateTrusted(Certificate[] certificates, List cipherSuites) {
        for (Certificate certificate : certificates) {
            Certificate certificate2 = certificate;
            // Every element must be an X509Certificate, or the cast throws ClassCastException.
            ByteString hash = CertificatePinner.Companion.sha256Hash((X509Certificate) certificate2);

            // Matching is on whole strings, sha256/ followed by the base64 hash. An empty chain
            // returns false.
            if (cipherSuites.contains("sha256/" + hash.base64())) {
                return true;
            }
        }
        return false;
    }

    @Override // app.spay.SslConfig
    public final boolean isHostTrusted(String hostname) {
        return ((ArrayList) this.trustedHashes.getValue()).contains(hostname);
    }
}
