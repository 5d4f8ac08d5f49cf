package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StateSnapshot {
    public final boolean enabled;
    public final boolean visible;
    public final List items;

    public StateSnapshot(boolean enabled, boolean visible, ArrayList items) {
        this.enabled = enabled;
        this.visible = visible;
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            if (StateSnapshot.class != o.getClass()) {
                return false;
            } else {
                StateSnapshot entry = (StateSnapshot) o;
                if (this.enabled != entry.enabled) {
                    return false;
                } else if (this.visible != entry.visible) {
                    return false;
                } else {
                    return this.items.equals(entry.items);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        int visibleHash = this.visible ? 1 : 0;
        return 31 * (enabledHash * 31 + visibleHash) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.compose.ui.focus.a.o(new StringBuilder()
                .append(StringFog.decrypt("", "")).append(this.enabled)
                .append(StringFog.decrypt("", "")).append(this.visible)
                .append(StringFog.decrypt("", "")), this.items, '}');
    }
}
