/*
 * Gives any lite protobuf message a concrete, publicly constructible builder, with all behavior
 * inherited from the library's builder class.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteMessageWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
