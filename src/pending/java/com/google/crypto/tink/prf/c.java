/*
 * Serves two roles, chosen by the integer fixed at construction. constructPrimitive builds a PRF
 * from a key through PrfConfigurationV0, PrfConfigurationV1 or a key manager, and get returns a
 * fixed value from a key manager or PredefinedPrfParameters. Both methods switch on the same
 * field, so a selector listed by one method reaches the other method's default branch.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;

import java.security.GeneralSecurityException;

public final class c
    implements PrimitiveConstructor.PrimitiveConstructionFunction, TinkBugException.ThrowingSupplier {
  // Selects which function this instance performs.
  public final int a;

  public c(int i) {
    this.a = i;
  }

  @Override
  public final Object constructPrimitive(Key key) throws GeneralSecurityException {
    switch (this.a) {
      case 0:
        return PrfConfigurationV0.b((HkdfPrfKey) key);
      case 1:
        return PrfConfigurationV0.a((AesCmacPrfKey) key);
      case 2:
        return PrfConfigurationV1.a((HkdfPrfKey) key);
      case 3:
        return PrfConfigurationV1.b((AesCmacPrfKey) key);
      case 5:
        return AesCmacPrfKeyManager.c((AesCmacPrfKey) key);
      case 7:
        return HkdfPrfKeyManager.b((HkdfPrfKey) key);
      case 8:
        return HkdfPrfKeyManager.c((HkdfPrfKey) key);
      default:
        // Selectors 4 and 6, and 9 and upward, land here, so the key must be a LegacyProtoKey or
        // the cast throws ClassCastException.
        return LegacyFullPrf.create((LegacyProtoKey) key);
    }
  }

  @Override
  public final Object get() {
    switch (this.a) {
      case 4:
        return AesCmacPrfKeyManager.a();
      case 6:
        return HkdfPrfKeyManager.d();
      case 9:
        return HmacPrfKeyManager.b();
      case 10:
        return HmacPrfKeyManager.a();
      case 11:
        return PredefinedPrfParameters.c();
      case 12:
        return PredefinedPrfParameters.a();
      case 13:
        return PredefinedPrfParameters.b();
      default:
        // Reached by any value not listed above, such as 0 to 3, 5, 7, 8 or 14 and upward.
        return PredefinedPrfParameters.d();
    }
  }
}
