/*
 * View binding that pairs a ConstraintLayout root with its pay button. getRoot returns the layout,
 * and ButtonTextCollector writes emitted text into payButton.
 */
package app.spay;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import spay.sdk.view.SPayMaterialButton;

public final class ButtonBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final SPayMaterialButton payButton;

    /**
     * Stores both views exactly as given, with no null checks.
     */
    public ButtonBinding(ConstraintLayout constraintLayout, SPayMaterialButton sPayMaterialButton) {
        this.rootLayout = constraintLayout;
        this.payButton = sPayMaterialButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
