/*
 * View binding that pairs a FrameLayout root with one AppCompatImageView; getRoot returns the
 * frame layout.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView imageView;

    /**
     * Stores the views as given. Nothing here checks that the image view sits inside the frame.
     */
    public ImageBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView) {
        this.root = frameLayout;
        this.imageView = appCompatImageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
