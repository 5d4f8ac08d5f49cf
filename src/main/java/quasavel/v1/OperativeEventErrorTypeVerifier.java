/*
 * Reports through the shared INSTANCE whether an enum number has an OperativeEventErrorType
 * constant; any unknown number gives false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OperativeEventErrorTypeVerifier implements Internal.EnumVerifier {

   public static final OperativeEventErrorTypeVerifier INSTANCE = new OperativeEventErrorTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return OperativeEventRequestOuterClass.OperativeEventErrorType.forNumber(number) != null;
   }
}
