/*
 * Reports through the shared INSTANCE whether an enum number has a DiagnosticEventType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticEventTypeVerifier implements Internal.EnumVerifier {

   public static final DiagnosticEventTypeVerifier INSTANCE = new DiagnosticEventTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(number) != null;
   }
}
