/*
 * Turns a boxed Integer from a list into its DiagnosticTagType constant, so readers see
 * UNRECOGNIZED rather than null.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticTagTypeConverter implements Internal.ListAdapter.Converter {
   @Override
   public final Object convert(Object from) {
      // A null or non-Integer argument fails here, with NullPointerException or
      // ClassCastException.
      DiagnosticEventRequestOuterClass.DiagnosticTagType tagType = DiagnosticEventRequestOuterClass.DiagnosticTagType.forNumber(((Integer)from).intValue());
      if (tagType == null) {
         tagType = DiagnosticEventRequestOuterClass.DiagnosticTagType.UNRECOGNIZED;
      }

      return tagType;
   }
}
