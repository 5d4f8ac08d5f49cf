/*
 * Resets the four flag fields of a Control message. Each method calls copyOnWrite first, then
 * casts this.instance to Control and passes it to Control's static clear method of the same name.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ControlBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    /**
     * Keep this order: copyOnWrite runs before this.instance is read, so the clear acts on the
     * instance held after that call.
     */
    public final void clearFlagOne() {
        copyOnWrite();
        Control.clearFlagOne((Control) this.instance);
    }

    public final void clearFlagTwo() {
        copyOnWrite();
        Control.clearFlagTwo((Control) this.instance);
    }

    public final void clearFlagThree() {
        copyOnWrite();
        Control.clearFlagThree((Control) this.instance);
    }

    public final void clearFlagFour() {
        copyOnWrite();
        Control.clearFlagFour((Control) this.instance);
    }

    public ControlBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
