/*
 * A protobuf-lite builder that only passes its message instance to the base Builder.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class CacheBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public CacheBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

}
