/*
 * Reports through the shared INSTANCE whether an enum number has a RequestType constant; unknown
 * numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class RequestTypeVerifier implements Internal.EnumVerifier {

   public static final RequestTypeVerifier INSTANCE = new RequestTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return InitializationResponseOuterClass.RequestType.forNumber(number) != null;
   }
}
