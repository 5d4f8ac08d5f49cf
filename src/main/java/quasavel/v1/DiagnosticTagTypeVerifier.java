/*
 * Reports through the shared INSTANCE whether an enum number has a DiagnosticTagType constant;
 * unknown numbers give false.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticTagTypeVerifier implements Internal.EnumVerifier {

   public static final DiagnosticTagTypeVerifier INSTANCE = new DiagnosticTagTypeVerifier();
   @Override
   public final boolean isInRange(int number) {
      return DiagnosticEventRequestOuterClass.DiagnosticTagType.forNumber(number) != null;
   }
}
