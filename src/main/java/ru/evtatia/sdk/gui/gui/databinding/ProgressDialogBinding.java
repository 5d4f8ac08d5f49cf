/*
 * Binds a progress-dialog layout rooted in a LinearLayout and exposes its description switcher,
 * progress bar and result animation view. inflate builds the view from the layout resource and
 * hands it to bind. bind looks each child up by id in a fixed order. It either returns a complete
 * binding or throws, naming the first id that was not found.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.view.ResultAnimationView;

public final class ProgressDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextSwitcher description;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ResultAnimationView result;

    private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextSwitcher description,
                                  @NonNull ProgressBar progress, @NonNull ResultAnimationView result) {
        this.rootView = rootView;
        this.description = description;
        this.progress = progress;
        this.result = result;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // As in the other inflate paths, the parent only supplies layout params here. Attaching
        // happens separately, so bind receives the inflated root itself.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error at the end, so
        // reaching its return means all three views were found. For example, if description and
        // progress exist but result does not, id is R.id.result when the block is left.
        missingId: {
            id = R.id.description;
            TextSwitcher description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.result;
            ResultAnimationView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            return new ProgressDialogBinding((LinearLayout) rootView, description, progress, result);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
