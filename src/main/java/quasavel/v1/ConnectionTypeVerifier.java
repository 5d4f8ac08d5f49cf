/*
 * Reports through the shared INSTANCE whether an enum number has a ConnectionType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class ConnectionTypeVerifier implements Internal.EnumVerifier {

   public static final ConnectionTypeVerifier INSTANCE = new ConnectionTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DynamicDeviceInfoOuterClass.ConnectionType.forNumber(number) != null;
   }
}
