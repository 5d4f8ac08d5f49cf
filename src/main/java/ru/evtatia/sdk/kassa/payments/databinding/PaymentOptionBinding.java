/*
 * Binds a payment option row laid out in a ConstraintLayout. bind looks up the divider, two images
 * and two texts by resource id inside the given view. When all five are found, it returns an
 * instance holding them together with the root, and the divider view is wrapped in its own
 * DividerBinding. Callers read the public fields directly, and getRoot returns the layout the row
 * was bound from.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

public final class PaymentOptionBinding implements ViewBinding {
    public final DividerBinding divider;
    public final ImageView image;
    public final ImageView options;
    public final TextView primaryText;
    public final TextView secondaryText;

    public final ConstraintLayout root;

    public PaymentOptionBinding(ConstraintLayout root, DividerBinding divider, ImageView image, ImageView options, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.divider = divider;
        this.image = image;
        this.options = options;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing child. id is reassigned before
     * each lookup, so on failure it still holds the id that was not found. The casts assume the
     * given view is a ConstraintLayout and each child has the declared widget type; otherwise a
     * ClassCastException is raised.
     */
    public static PaymentOptionBinding bind(View view) {
        int id = R.id.divider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            DividerBinding dividerBinding = new DividerBinding(dividerView);
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.options;
                ImageView options = (ImageView) ViewBindings.findChildViewById(view, id);
                if (options != null) {
                    id = R.id.primaryText;
                    TextView primaryText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (primaryText != null) {
                        id = R.id.secondaryText;
                        TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (secondaryText != null) {
                            return new PaymentOptionBinding((ConstraintLayout) view, dividerBinding, image, options, primaryText, secondaryText);
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the id that failed. For example, when the
        // options image is absent, id is R.id.options and its name ends the message; null is
        // returned after the call.
        io.ktor.utils.io.core.a.s("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
