/*
 * Reports through the shared INSTANCE whether an enum number has a DeveloperConsentType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DeveloperConsentTypeVerifier implements Internal.EnumVerifier {

   public static final DeveloperConsentTypeVerifier INSTANCE = new DeveloperConsentTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DeveloperConsentOuterClass.DeveloperConsentType.forNumber(number) != null;
   }
}
