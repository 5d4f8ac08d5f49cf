/*
 * Turns a boxed Integer from a list into its DiagnosticEventType constant, so readers see
 * UNRECOGNIZED rather than null for unknown numbers.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticEventTypeListConverter implements Internal.ListAdapter.Converter {
   @Override
   public final Object convert(Object from) {
      // A null or non-Integer argument fails here, with NullPointerException or
      // ClassCastException.
      DiagnosticEventRequestOuterClass.DiagnosticEventType eventType = DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(((Integer)from).intValue());
      if (eventType == null) {
         eventType = DiagnosticEventRequestOuterClass.DiagnosticEventType.UNRECOGNIZED;
      }

      return eventType;
   }
}
