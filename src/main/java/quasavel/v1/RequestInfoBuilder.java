/*
 * Builder class that RequestInfo.dynamicMethod creates from the default instance; it declares no
 * setters of its own.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestInfoBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public RequestInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
