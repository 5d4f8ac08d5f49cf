/*
 * X509 trust manager that delegates client and server chain checks to the platform's default trust
 * manager and advertises no accepted issuers. The default manager is looked up again on each
 * check, and any lookup failure reaches the caller as a CertificateException.
 */
package app.spay;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
   @Override
   public final void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
      // The delegate throws CertificateException when the chain is rejected, and that exception
      // passes through unchanged.
      platformTrustManager().checkClientTrusted(certs, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
      platformTrustManager().checkServerTrusted(certs, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      // Returns an empty array, never null, so callers can iterate it without a null check.
      return new X509Certificate[0];
   }

   // Validates chains against the system trust store.
   private static X509TrustManager platformTrustManager() throws CertificateException {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // Passing a null KeyStore makes the factory use the platform's default certificate store.
         factory.init((KeyStore) null);
         // The first X509TrustManager found is used; any other TrustManager types are skipped.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager) manager;
            }
         }
      } catch (GeneralSecurityException e) {
         // Wrapping the error keeps the checked exception type of the interface methods, so
         // callers handle only CertificateException.
         throw new CertificateException(e);
      }
      throw new CertificateException("No X509TrustManager available");
   }
}
