/*
 * Builds once, at class initialization, the shared default MapEntryLite for maps with string keys
 * and string values.
 */
package quasavel.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringStringEntryDefaults {
   public static final MapEntryLite DEFAULT_ENTRY;

   static {
      WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
      DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
   }
}
