/*
 * Reports through the shared INSTANCE whether an enum number has an OperativeEventType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OperativeEventTypeVerifier implements Internal.EnumVerifier {

   public static final OperativeEventTypeVerifier INSTANCE = new OperativeEventTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return OperativeEventRequestOuterClass.OperativeEventType.forNumber(number) != null;
   }
}
