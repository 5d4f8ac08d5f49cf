/*
 * Looks up the AdRevenueOrigin constant for an enum number, returning null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class AdRevenueOriginMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return AdRevenueEventRequestOuterClass.AdRevenueOrigin.forNumber(number);
   }
}
