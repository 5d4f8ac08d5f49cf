/*
 * Sets the fields and metadata map of a wrapped Header message. Each setter calls copyOnWrite
 * before it hands the new value to the static Header setter with the same name, so a message that
 * has already been built stays unchanged. Getters read the current instance without copying it.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.Map;

public final class MetadataBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public MetadataBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Callers cannot change this view, so metadata changes go through putAllMetadata.
     */
    public final Map getMetadataMap() {
        return Collections.unmodifiableMap(
                ((Header) this.instance).getMetadataMap());
    }

    public final String getKey() {
        return ((Header) this.instance).getKey();
    }

    /**
     * Map.putAll replaces the value of any key that is already present, so a duplicate key keeps
     * the value from the given map.
     */
    public final void putAllMetadata(Map map) {
        copyOnWrite();
        Header.getMutableMetadataMap((Header) this.instance).putAll(map);
    }

    public final void setFormat(AdFormat2 adFormat2) {
        copyOnWrite();
        Header.setFormat((Header) this.instance, adFormat2);
    }

    public final void setData(ByteString value) {
        copyOnWrite();
        Header.setData((Header) this.instance, value);
    }

    public final void setBytes(ByteString value) {
        copyOnWrite();
        Header.setBytes((Header) this.instance, value);
    }

    public final void setName(String str) {
        copyOnWrite();
        Header.setName((Header) this.instance, str);
    }

    public final void setValue(Targeting targeting) {
        copyOnWrite();
        Header.setValue((Header) this.instance, targeting);
    }

    public final void setLabel(String str) {
        copyOnWrite();
        Header.setLabel((Header) this.instance, str);
    }

}
