/*
 * Reports through the shared INSTANCE whether an enum number has a DiagnosticAdType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticAdTypeVerifier implements Internal.EnumVerifier {

   public static final DiagnosticAdTypeVerifier INSTANCE = new DiagnosticAdTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number) != null;
   }
}
