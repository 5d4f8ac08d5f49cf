/*
 * Wraps an inflated progress-dialog layout whose root is a FrameLayout and gives typed access to
 * that root, with no child views exposed. Both inflate overloads end in bind, which rejects a null
 * view and casts it. Callers either inflate from the layout resource or bind a view they already
 * have.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ru.evtatia.sdk.gui.gui.R;

public final class FragmentProgressDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FragmentProgressDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is a
        // separate step, so both inflate paths share bind.
        View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProgressDialogBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming the parameter rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a FrameLayout.
        return new FragmentProgressDialogBinding((FrameLayout) rootView);
    }
}
