/*
 * Binds a bottom-sheet layout rooted in a FrameLayout and exposes its content and item containers,
 * scroll view and headline title. inflate loads the layout resource and passes the root to bind.
 * bind looks up the four children by id in a fixed order and builds the binding only when every
 * lookup succeeds. When one is missing, control leaves the lookup block with id holding that
 * view's id, and its resource name goes into an error message.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.jvm.internal.impl.types.a;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ContentScrollView;
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

public final class BottomSheetDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final ContentScrollView scrollView;

    @NonNull
    public final TextHeadline1View title;

    private BottomSheetDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentContainer,
                                     @NonNull LinearLayout itemsContainer, @NonNull ContentScrollView scrollView,
                                     @NonNull TextHeadline1View title) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.itemsContainer = itemsContainer;
        this.scrollView = scrollView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true it must also be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be reported by name.
        int id;
        // Any break skips the constructor call. For example, with content_container and
        // items_container present but scroll_view absent, the block exits with id set to
        // R.id.scroll_view, and title is never searched.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.items_container;
            LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ContentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            TextHeadline1View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new BottomSheetDialogBinding((FrameLayout) rootView, contentContainer, itemsContainer, scrollView,
                    title);
        }
        // The failing id becomes its full resource name, so the message names the exact view that
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        a.u("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
