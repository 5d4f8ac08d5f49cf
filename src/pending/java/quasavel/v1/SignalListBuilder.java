/*
 * Builder over an AndroidInfo. addAllSignals calls copyOnWrite, then appends the given Iterable
 * through AndroidInfo.addAllSignals.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ListAdapter;

public final class SignalListBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public SignalListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void addAllSignals(Iterable values) {
        copyOnWrite();
        AndroidInfo.addAllSignals((AndroidInfo) this.instance, values);
    }

    /**
     * Returns the instance's Internal$ListAdapter directly, with no copyOnWrite and no
     * unmodifiable wrapper.
     */
    public final Internal$ListAdapter getSignalsList() {
        return ((AndroidInfo) this.instance).getSignalsList();
    }
}
