/*
 * Builder over a GeneratedMessageLite instance, adding nothing beyond handing it to its
 * superclass.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public MessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
