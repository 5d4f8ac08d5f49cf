/*
 * Creates a PRF key by handing the parameters to the AES-CMAC, HKDF or HMAC key manager chosen by
 * the constructor's integer, casting them to the type that manager takes.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class a implements KeyCreator {
  // Selects which key manager creates the key.
  public final int a;

  public a(int i) {
    this.a = i;
  }

  @Override
  public final Key createKey(Parameters parameters, Integer idRequirementInteger) {
    switch (this.a) {
      case 0:
        return AesCmacPrfKeyManager.b((AesCmacPrfParameters) parameters, idRequirementInteger);
      case 1:
        return HkdfPrfKeyManager.a((HkdfPrfParameters) parameters, idRequirementInteger);
      default:
        // Every selector except 0 and 1 lands here, negative values included.
        return HmacPrfKeyManager.c((HmacPrfParameters) parameters, idRequirementInteger);
    }
  }
}
