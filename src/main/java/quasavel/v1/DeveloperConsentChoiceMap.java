/*
 * Looks up the DeveloperConsentChoice constant for an enum number, returning null when none
 * matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DeveloperConsentChoiceMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number);
   }
}
