package app.spay;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import spay.sdk.view.SPayTextView;

/** The loading screen's binding ([LoadingFragment], layout spay_layout_loading). */
public final class EmptyBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The local session id; hidden while there is none. */
    public final SPayTextView textView;
    /** The dots and the loading text. */
    public final Group group;
    /** The logo, shown in place of the group when there is no loading text. */
    public final LottieAnimationView emptyView;
    public final SPayTextView messageText;

    public EmptyBinding(ConstraintLayout root, SPayTextView textView, Group group,
                        LottieAnimationView emptyView, SPayTextView messageText) {
        this.root = root;
        this.textView = textView;
        this.group = group;
        this.emptyView = emptyView;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
