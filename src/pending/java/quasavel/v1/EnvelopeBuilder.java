/*
 * Builds an Envelope: setPayload, setHeader and setBody each call copyOnWrite, then pass the
 * instance, cast to Envelope, with the argument to a static Envelope method. getHeader only reads
 * the instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class EnvelopeBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public final GatewayRequest getHeader() {
        return ((Envelope) this.instance).i();
    }

    public final void setPayload(com.google.protobuf.ByteString nVar) {
        copyOnWrite();
        Envelope.h((Envelope) this.instance, nVar);
    }

    public final void setHeader(GatewayRequest gatewayRequest) {
        copyOnWrite();
        Envelope.g((Envelope) this.instance, gatewayRequest);
    }

    public final void setBody(Body body) {
        copyOnWrite();
        Envelope.f((Envelope) this.instance, body);
    }

    /**
     * Every method casts the given message to Envelope.
     */
    public EnvelopeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
