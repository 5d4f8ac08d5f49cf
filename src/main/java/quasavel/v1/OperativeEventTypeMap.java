/*
 * Looks up the OperativeEventType constant for an enum number, returning null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OperativeEventTypeMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return OperativeEventRequestOuterClass.OperativeEventType.forNumber(number);
   }
}
