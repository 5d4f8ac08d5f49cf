/*
 * A builder that only wraps the given message instance and has no setters of its own.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e2;
import com.google.protobuf.s0;

public final class EmptyMessageBuilder extends s0 implements e2 {
    public EmptyMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
