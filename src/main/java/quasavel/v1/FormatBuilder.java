/*
 * Builder with one setter, setCount, which calls copyOnWrite and then stores its int as the
 * forceExchangeTestMode field of the ForceOverrides instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.e2;
import com.google.protobuf.s0;

public final class FormatBuilder extends s0 implements e2 {
    public final void setCount(int count) {
        copyOnWrite();
        ForceOverrides.setForceExchangeTestMode((ForceOverrides) this.instance, count);
    }

    public FormatBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
