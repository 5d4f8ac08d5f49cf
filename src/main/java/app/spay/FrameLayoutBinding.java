package app.spay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding wrapping a single FrameLayout, which getRoot returns as the root view.
 */
public final class FrameLayoutBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public FrameLayoutBinding(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
