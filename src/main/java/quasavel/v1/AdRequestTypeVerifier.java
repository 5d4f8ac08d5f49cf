/*
 * Reports through the shared INSTANCE whether an enum number has an AdRequestType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class AdRequestTypeVerifier implements Internal.EnumVerifier {

   public static final AdRequestTypeVerifier INSTANCE = new AdRequestTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return AdRequestOuterClass.AdRequestType.forNumber(number) != null;
   }
}
