/*
 * Reports through the shared INSTANCE whether an enum number has an AdRevenueOrigin constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class AdRevenueOriginVerifier implements Internal.EnumVerifier {

   public static final AdRevenueOriginVerifier INSTANCE = new AdRevenueOriginVerifier();
   @Override
   public final boolean isInRange(int number) {
      return AdRevenueEventRequestOuterClass.AdRevenueOrigin.forNumber(number) != null;
   }
}
