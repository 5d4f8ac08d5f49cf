/*
 * Binds an info-dialog layout rooted in a FrameLayout whose action is a primary-style button,
 * alongside close icon, body message and title views. inflate loads the layout resource and hands
 * the root to bind. bind resolves the four children by id in the order action, close, message,
 * title and returns the binding only if every one is found. A missing child stops the lookups at
 * that point, and its resource name goes into an error message.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.jvm.internal.impl.types.a;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class InfoDialogPrimaryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as PrimaryButtonView. The secondary variant differs only in this field's type and its
     * layout resource.
     */
    @NonNull
    public final PrimaryButtonView action;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextBodyView message;

    @NonNull
    public final TextTitle2View title;

    private InfoDialogPrimaryBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButtonView action,
                                     @NonNull ImageView close, @NonNull TextBodyView message,
                                     @NonNull TextTitle2View title) {
        this.rootView = rootView;
        this.action = action;
        this.close = close;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoDialogPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoDialogPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached and added to the parent only when asked, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.info_dialog_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoDialogPrimaryBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // Lookups stop at the first miss. If close is absent, id is R.id.close when the block is
        // left, and message and title are not searched.
        missingId: {
            id = R.id.action;
            PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.message;
            TextBodyView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new InfoDialogPrimaryBinding((FrameLayout) rootView, action, close, message, title);
        }
        // id names the view that failed and is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        a.u("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
