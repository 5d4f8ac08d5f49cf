/*
 * Builds an AdResponse message. Every setter calls copyOnWrite, then passes the instance, cast to
 * AdResponse, with its ByteString, int or enum argument to a static AdResponse method.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    /**
     * Four setters take ByteString values: nonce, signature, request body and data. The builder
     * has no getters, so nothing here reads the instance back.
     */
    public final void setNonce(ByteString byteString) {
        copyOnWrite();
        AdResponse.h((AdResponse) this.instance, byteString);
    }

    public final void setSignature(ByteString byteString) {
        copyOnWrite();
        AdResponse.g((AdResponse) this.instance, byteString);
    }

    public final void setTimeout(int i) {
        copyOnWrite();
        AdResponse.i((AdResponse) this.instance, i);
    }

    public final void setOrigin(Origin origin) {
        copyOnWrite();
        AdResponse.k((AdResponse) this.instance, origin);
    }

    public final void setMethod(Method2 method) {
        copyOnWrite();
        AdResponse.j((AdResponse) this.instance, method);
    }

    public final void setRequestBody(ByteString byteString) {
        copyOnWrite();
        AdResponse.l((AdResponse) this.instance, byteString);
    }

    public final void setRetries(int i) {
        copyOnWrite();
        AdResponse.m((AdResponse) this.instance, i);
    }

    public final void setData(ByteString byteString) {
        copyOnWrite();
        AdResponse.f((AdResponse) this.instance, byteString);
    }

    public final void setPriority(Priority priority) {
        copyOnWrite();
        AdResponse.n((AdResponse) this.instance, priority);
    }

    /**
     * The casts assume the wrapped message is an AdResponse; any other type fails with
     * ClassCastException at the first setter.
     */
    public RequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
