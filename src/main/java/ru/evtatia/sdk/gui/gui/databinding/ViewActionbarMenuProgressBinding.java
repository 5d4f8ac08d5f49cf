/*
 * Wraps a layout whose root is a single ProgressBar and exposes it through getRoot, with no child
 * fields. inflate loads the layout resource and defers to bind for the null check and cast.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ru.evtatia.sdk.gui.gui.R;

public final class ViewActionbarMenuProgressBinding implements ViewBinding {

    @NonNull
    private final ProgressBar rootView;

    private ViewActionbarMenuProgressBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only. Attaching is done below, so the returned
        // binding always wraps the inflated view.
        View root = inflater.inflate(R.layout.view_actionbar_menu_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming the parameter rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProgressBar throws ClassCastException.
        return new ViewActionbarMenuProgressBinding((ProgressBar) rootView);
    }
}
