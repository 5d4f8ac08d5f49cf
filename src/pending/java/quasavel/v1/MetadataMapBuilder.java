/*
 * Builds a Metadata message. Most mutators call copyOnWrite and then apply a static Metadata
 * method to this.instance, which leaves messages the builder built earlier unchanged, while
 * getters read the current instance directly. The metadata map is handled differently: it is read
 * through an unmodifiable view and filled in bulk by writing straight into the instance's mutable
 * map.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.Map;

public final class MetadataMapBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final Map getMetadata() {
        // Returns a read-only view of the map on the instance that is current at this call;
        // changes go through putAllMetadata or clearMetadata.
        return Collections.unmodifiableMap(((Metadata) this.instance).getMetadataMap());
    }

    public final void clearMetadata() {
        copyOnWrite();
        Metadata.clearMetadata((Metadata) this.instance);
    }

    public final void setStatus(Status value) {
        copyOnWrite();
        Metadata.setStatus((Metadata) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        Metadata.setName((Metadata) this.instance, value);
    }

    public final void setDetails(Creative value) {
        copyOnWrite();
        Metadata.setDetails((Metadata) this.instance, value);
    }

    public final void setItem(DeviceInfo value) {
        copyOnWrite();
        Metadata.setItem((Metadata) this.instance, value);
    }

    public final void setTimestamp(Locale2 value) {
        copyOnWrite();
        Metadata.setTimestamp((Metadata) this.instance, value);
    }

    public final void setIdentifier(ByteString value) {
        copyOnWrite();
        Metadata.setIdentifier((Metadata) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        Metadata.setCount((Metadata) this.instance, value);
    }

    public final String getTypeUrl() {
        // Reads the string form that Metadata exposes through getTypeUrlValue, with no copy
        // because nothing is changed.
        return ((Metadata) this.instance).getTypeUrlValue();
    }

    public final void setTypeUrl(String value) {
        copyOnWrite();
        Metadata.setTypeUrl((Metadata) this.instance, value);
    }

    public final void putAllMetadata(Map values) {
        // copyOnWrite must come first, because writing into the mutable map before it could alter
        // a message the builder already returned. Keys that are already present get their values
        // replaced, as Map.putAll does.
        copyOnWrite();
        Metadata.getMutableMetadataMap((Metadata) this.instance).putAll(values);
    }

    public final void setKind(AdFormat2 value) {
        copyOnWrite();
        Metadata.setKind((Metadata) this.instance, value);
    }

    public final void setHeader(Consent value) {
        copyOnWrite();
        Metadata.setHeader((Metadata) this.instance, value);
    }

    public final void setPayload(App value) {
        copyOnWrite();
        Metadata.setPayload((Metadata) this.instance, value);
    }

    public final void setOrigin(Targeting value) {
        copyOnWrite();
        Metadata.setOrigin((Metadata) this.instance, value);
    }

    public final void setSource(String value) {
        copyOnWrite();
        Metadata.setSource((Metadata) this.instance, value);
    }

    public final void setValue(com.google.protobuf.ByteString value) {
        copyOnWrite();
        Metadata.setValue((Metadata) this.instance, value);
    }

    /**
     * Protobuf Lite creates the builder's working instance from this default message.
     */
    public MetadataMapBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
