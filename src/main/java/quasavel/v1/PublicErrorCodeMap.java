/*
 * Looks up the PublicErrorCode constant for an enum number, returning null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class PublicErrorCodeMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return ErrorOuterClass.PublicErrorCode.forNumber(number);
   }
}
