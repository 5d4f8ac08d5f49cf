/*
 * Holds the default MapEntryLite for maps from string keys to Placement messages, using
 * Placement's default instance as value.
 */
package quasavel.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringPlacementEntryDefaults {
   public static final MapEntryLite DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, InitializationResponseOuterClass.Placement.getDefaultInstance());
}
