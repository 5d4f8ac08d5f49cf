/*
 * State wrapping a list, which is passed to WrapperBase and also kept in items.
 */
package app.spay;

import java.util.List;

public final class ItemsState extends WrapperBase {
    public final List items;

    public ItemsState(List items) {
        super(items);
        this.items = items;
    }
}
