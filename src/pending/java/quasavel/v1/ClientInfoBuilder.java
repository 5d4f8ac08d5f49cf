/*
 * Fills in a ClientInfo message one field at a time. Every setter first calls copyOnWrite, then
 * passes this.instance, cast to ClientInfo, together with its argument to the ClientInfo static
 * setter of the same name. The cast assumes the wrapped message is a ClientInfo. No getters exist
 * here, so values are read back from the built message.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ClientInfoBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public ClientInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * The field value is an AdFormat2, passed unchanged to ClientInfo.setDeviceInfo.
     */
    public final void setDeviceInfo(AdFormat2 adFormat2) {
        copyOnWrite();
        ClientInfo.setDeviceInfo((ClientInfo) this.instance, adFormat2);
    }

    public final void setVersion(String str) {
        copyOnWrite();
        ClientInfo.setVersion((ClientInfo) this.instance, str);
    }

    public final void setPlatformName(String str) {
        copyOnWrite();
        ClientInfo.setPlatformName((ClientInfo) this.instance, str);
    }

    public final void setPayload(com.google.protobuf.ByteString payload) {
        copyOnWrite();
        ClientInfo.setPayload((ClientInfo) this.instance, payload);
    }

    public final void setAppId(String str) {
        copyOnWrite();
        ClientInfo.setAppId((ClientInfo) this.instance, str);
    }

    /**
     * Scale is the only numeric field set here, and it is passed on as a double.
     */
    public final void setScale(double scale) {
        copyOnWrite();
        ClientInfo.setScale((ClientInfo) this.instance, scale);
    }

    public final void setUserAgent(String str) {
        copyOnWrite();
        ClientInfo.setUserAgent((ClientInfo) this.instance, str);
    }
}
