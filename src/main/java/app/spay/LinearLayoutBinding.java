/*
 * View binding over a bare LinearLayoutCompat with no child views held; getRoot returns that
 * layout.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public LinearLayoutBinding(LinearLayoutCompat linearLayoutCompat) {
        this.rootView = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
