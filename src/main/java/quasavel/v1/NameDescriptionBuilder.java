/*
 * Builds a DeviceIdentifiers message through name and description accessors, where the name is the
 * appset id field and the description is the fid field. Each setter calls copyOnWrite before
 * writing through a DeviceIdentifiers static setter, so the edit lands on the builder's own
 * instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameDescriptionBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public NameDescriptionBuilder(GeneratedMessageLite lite) {
    super(lite);
  }

  public final String getName() {
    return ((DeviceIdentifiers) instance).getAppsetId();
  }

  public final String getDescription() {
    return ((DeviceIdentifiers) instance).getFid();
  }

  /**
   * The bytes setters write the appset id and fid fields, the same fields the getters read.
   */
  public final void setNameBytes(com.google.protobuf.ByteString nVar) {
    copyOnWrite();
    // The bytes are decoded as UTF-8 before they are stored, and a null ByteString fails here on
    // the method call.
    DeviceIdentifiers.setAppsetId((DeviceIdentifiers) instance, nVar.toStringUtf8());
  }

  public final void setName(String str) {
    copyOnWrite();
    DeviceIdentifiers.setAppsetId((DeviceIdentifiers) instance, str);
  }

  public final void setDescription(String str) {
    copyOnWrite();
    DeviceIdentifiers.setFid((DeviceIdentifiers) instance, str);
  }

  public final void setDescriptionBytes(com.google.protobuf.ByteString nVar) {
    copyOnWrite();
    DeviceIdentifiers.setFid((DeviceIdentifiers) instance, nVar.toStringUtf8());
  }
}
