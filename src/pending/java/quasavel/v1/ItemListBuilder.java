/*
 * Edits the repeated items of a wrapped Content message. Each write calls copyOnWrite first, so a
 * message that has already been built is copied rather than changed.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public ItemListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void addAllItems(Iterable iterable) {
        copyOnWrite();
        Content.addAllItems((Content) this.instance, iterable);
    }

    public final void clearItems() {
        copyOnWrite();
        Content.clearItems((Content) this.instance);
    }

    /**
     * This is a read, so it skips copyOnWrite, and callers cannot change the list through the view
     * it returns.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(
                ((Content) this.instance).getItemsList());
    }


}
