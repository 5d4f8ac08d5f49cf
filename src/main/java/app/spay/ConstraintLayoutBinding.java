/*
 * View binding that holds a ConstraintLayout root and one image view inside it; getRoot returns
 * the layout given to the constructor, so the caller inflates and finds both views.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.icon = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
