/*
 * Sets fields of a RequestPayload message. Every setter follows one pattern: call copyOnWrite,
 * then cast this.instance to RequestPayload and pass it, with the value, to the static setter of
 * the same name. The values are nested messages, byte strings and one String.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestPayloadBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public final void setHeader(AdFormat2 value) {
        copyOnWrite();
        RequestPayload.setHeader((RequestPayload) this.instance, value);
    }

    public final void setData(ByteString value) {
        copyOnWrite();
        RequestPayload.setData((RequestPayload) this.instance, value);
    }

    public final void setPlatform(App value) {
        copyOnWrite();
        RequestPayload.setPlatform((RequestPayload) this.instance, value);
    }

    public final void setLocale(Locale2 value) {
        copyOnWrite();
        RequestPayload.setLocale((RequestPayload) this.instance, value);
    }

    /**
     * The fully qualified com.google.protobuf.ByteString is the same type as the imported
     * ByteString that setData, setToken and setNonce take.
     */
    public final void setExtension(com.google.protobuf.ByteString value) {
        copyOnWrite();
        RequestPayload.setExtension((RequestPayload) this.instance, value);
    }

    public final void setFormat(AdFormat3 value) {
        copyOnWrite();
        RequestPayload.setFormat((RequestPayload) this.instance, value);
    }

    public final void setToken(ByteString value) {
        copyOnWrite();
        RequestPayload.setToken((RequestPayload) this.instance, value);
    }

    public final void setPlacement(Creative value) {
        copyOnWrite();
        RequestPayload.setPlacement((RequestPayload) this.instance, value);
    }

    /**
     * The only setter here that takes a plain String.
     */
    public final void setName(String value) {
        copyOnWrite();
        RequestPayload.setName((RequestPayload) this.instance, value);
    }

    public final void setRegion(DeviceInfo value) {
        copyOnWrite();
        RequestPayload.setRegion((RequestPayload) this.instance, value);
    }

    public final void setNonce(ByteString value) {
        copyOnWrite();
        RequestPayload.setNonce((RequestPayload) this.instance, value);
    }

    /**
     * Takes the default instance to start from; this class declares no fields beyond those it
     * inherits.
     */
    public RequestPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
