/*
 * Adapts HMAC PRF key derivation to the registry's InsecureKeyCreator interface by casting the
 * parameters and passing all four arguments unchanged to HmacPrfKeyManager.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;

import java.io.InputStream;
import java.security.GeneralSecurityException;

/** Creates HMAC PRF keys from random bytes. */
public final class b implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  @Override
  public final Key createKeyFromRandomness(
      Parameters parameters,
      InputStream stream,
      Integer idRequirement,
      SecretKeyAccess access)
      throws GeneralSecurityException {
    // The cast runs before the call, so non-HMAC parameters throw ClassCastException and the
    // stream is not read here.
    return HmacPrfKeyManager.createHmacKeyFromRandomness(
        (HmacPrfParameters) parameters, stream, idRequirement, access);
  }
}
