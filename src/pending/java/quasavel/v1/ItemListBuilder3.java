/*
 * Builder over a RequestHeader whose item list can be read and replaced.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder3 extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public ItemListBuilder3(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Wraps the message's list in Collections.unmodifiableList, so add or set on the result throws
     * UnsupportedOperationException; no copyOnWrite is needed for a read.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((RequestHeader) this.instance).getItemsList());
    }

    /**
     * Runs copyOnWrite, then gives the whole ArrayList to RequestHeader.setItems.
     */
    public final void setItems(ArrayList value) {
        copyOnWrite();
        RequestHeader.setItems((RequestHeader) this.instance, value);
    }
}
