/*
 * Adapts AES-GCM-HKDF streaming key derivation to the registry's InsecureKeyCreator interface. It
 * casts the parameters and passes the randomness stream, ID requirement and access object straight
 * to AesGcmHkdfStreamingKeyManager.
 */
package com.google.crypto.tink.streamingaead;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class a implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  @Override
  public final Key createKeyFromRandomness(
      Parameters parameters,
      InputStream randomness,
      Integer idRequirement,
      SecretKeyAccess access)
      throws GeneralSecurityException {
    // Any other parameters type fails the cast with ClassCastException before the key manager is
    // called.
    return AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness(
        (AesGcmHkdfStreamingParameters) parameters, randomness, idRequirement, access);
  }
}
