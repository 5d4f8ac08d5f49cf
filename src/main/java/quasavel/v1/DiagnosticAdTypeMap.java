/*
 * Looks up the DiagnosticAdType constant for an enum number, returning null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticAdTypeMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number);
   }
}
