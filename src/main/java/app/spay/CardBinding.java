/*
 * View binding for a layout whose root is a FrameLayout holding a CardView; getRoot returns the
 * FrameLayout passed in.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final FrameLayout root;
    public final CardView cardView;

    public CardBinding(FrameLayout root, CardView cardView) {
        this.root = root;
        this.cardView = cardView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
