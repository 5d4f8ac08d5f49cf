package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The divider of a row: a single view, which is its own root.
 */
public final class DividerBinding implements ViewBinding {
    public final View rootView;

    public DividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
