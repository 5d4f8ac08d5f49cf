/*
 * Reports through the shared INSTANCE whether an enum number has a DiagnosticEventsSeverity
 * constant; any unknown number gives false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticEventsSeverityVerifier implements Internal.EnumVerifier {

   public static final DiagnosticEventsSeverityVerifier INSTANCE = new DiagnosticEventsSeverityVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DiagnosticEventRequestOuterClass.DiagnosticEventsSeverity.forNumber(number) != null;
   }
}
