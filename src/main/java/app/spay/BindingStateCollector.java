/*
 * Applies each emitted DivaricationFragmentData to the fragment's AuthBinding views. Valid data
 * shows the group and fills the title, subtitle and login button text. Invalid data hides the
 * group and only updates the subtitle. Emit must run while the fragment has a view binding, or it
 * throws.
 */
package app.spay;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BindingStateCollector implements FlowCollector {
    public final DivaricationFragment holder;

    public BindingStateCollector(DivaricationFragment divaricationFragment) {
        this.holder = divaricationFragment;
    }

    @Override
    public Object emit(Object authData, Continuation continuation) {
        DivaricationFragmentData divaricationFragmentData = (DivaricationFragmentData) authData;
        // The binding is fetched on each emit rather than cached. A null binding leads to the
        // exception at the end.
        ViewBinding b = this.holder.getViewBinding();
        if (b != null) {
            AuthBinding binding = (AuthBinding) b;
            TextView subtitleTextView = binding.subtitleView;
            Group group = binding.group;
            boolean isDataValid = divaricationFragmentData.isDataValid();
            String subtitle = divaricationFragmentData.getSubtitle();
            if (isDataValid) {
                // 0 is View.VISIBLE.
                group.setVisibility(0);
                binding.titleView.setText(divaricationFragmentData.getTitle());
                subtitleTextView.setText(subtitle);
                binding.loginButton.setText(divaricationFragmentData.getLoginButtonText());
            } else if (!isDataValid) {
                // 8 is View.GONE. The title and button keep whatever text they had before.
                group.setVisibility(8);
                subtitleTextView.setText(subtitle);
            }
            return Unit.INSTANCE;
        }
        throw ViewBindingException.INSTANCE;
    }
}
