/*
 * Builder with no accessors of its own; construction just hands the message to the base builder.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InstallInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InstallInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
