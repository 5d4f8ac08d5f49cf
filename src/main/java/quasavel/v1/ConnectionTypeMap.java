/*
 * Looks up the ConnectionType constant for an enum number, returning null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class ConnectionTypeMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return DynamicDeviceInfoOuterClass.ConnectionType.forNumber(number);
   }
}
