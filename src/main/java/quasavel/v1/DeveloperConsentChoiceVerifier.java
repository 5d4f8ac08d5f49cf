/*
 * Reports through the shared INSTANCE whether an enum number has a DeveloperConsentChoice
 * constant; unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DeveloperConsentChoiceVerifier implements Internal.EnumVerifier {

   public static final DeveloperConsentChoiceVerifier INSTANCE = new DeveloperConsentChoiceVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number) != null;
   }
}
