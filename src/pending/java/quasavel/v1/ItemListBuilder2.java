/*
 * Builds a Policy message by staging changes on this.instance. Every mutator first calls
 * copyOnWrite, so edits never touch a message the builder already handed out, and then delegates
 * to a static Policy method. getItemsList reads the current instance without copying.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final List getItemsList() {
        // Wraps the list in a read-only view, so callers can inspect items but must change them
        // through the builder methods.
        return Collections.unmodifiableList(((Policy) this.instance).getItemsList());
    }

    public final void clearItems() {
        copyOnWrite();
        Policy.clearItems((Policy) this.instance);
    }

    public final void setConfig(Config value) {
        copyOnWrite();
        Policy.setConfig((Policy) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        Policy.setLabel((Policy) this.instance, value);
    }

    public final void addItem(DeviceInfo value) {
        copyOnWrite();
        Policy.addItem((Policy) this.instance, value);
    }

    public final void addItems(Locale2 value) {
        copyOnWrite();
        Policy.addItems((Policy) this.instance, value);
    }

    public final void addAllItems(Iterable values) {
        copyOnWrite();
        Policy.addAllItems((Policy) this.instance, values);
    }

    public ItemListBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
