/*
 * Fills in a Context message through seven setters. Each one calls copyOnWrite and then hands
 * this.instance, cast to Context, plus its argument to the Context static setter of the same name.
 * The parameter types are those the Context setters take, such as DeviceIdentifiers for
 * setAdFormat and FormatSpec for setConsent.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ContextBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public ContextBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAdFormat(DeviceIdentifiers deviceIdentifiers) {
        copyOnWrite();
        Context.setAdFormat((Context) this.instance, deviceIdentifiers);
    }

    public final void setConsent(FormatSpec formatSpec) {
        copyOnWrite();
        Context.setConsent((Context) this.instance, formatSpec);
    }

    /**
     * Both setContext and setSignals take a protobuf Timestamp, but each goes to its own static
     * setter on Context.
     */
    public final void setContext(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        Context.setContext((Context) this.instance, value);
    }

    public final void setDevice(SessionTiming sessionTiming) {
        copyOnWrite();
        Context.setDevice((Context) this.instance, sessionTiming);
    }

    /**
     * Raw bytes go in as a ByteString, with no conversion in this builder.
     */
    public final void setPayloadBytes(ByteString byteString) {
        copyOnWrite();
        Context.setPayloadBytes((Context) this.instance, byteString);
    }

    public final void setRequestHeader(RequestHeader requestHeader) {
        copyOnWrite();
        Context.setRequestHeader((Context) this.instance, requestHeader);
    }

    public final void setSignals(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        Context.setSignals((Context) this.instance, value);
    }
}
