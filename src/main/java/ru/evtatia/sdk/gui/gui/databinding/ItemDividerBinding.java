/*
 * Gives typed access to a divider layout whose single view is its own root, so no child lookup is
 * needed.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ru.evtatia.sdk.gui.gui.R;

public final class ItemDividerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * The same object as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final View divider;

    private ItemDividerBinding(@NonNull View rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout's root, not the parent. It
        // is attached below only when asked.
        View root = inflater.inflate(R.layout.item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDividerBinding bind(@NonNull View rootView) {
        // Rejects a null root before it is stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemDividerBinding(rootView, rootView);
    }
}
