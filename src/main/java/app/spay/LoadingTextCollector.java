/*
 * Shows each emitted loading message in the loading fragment's text view, hiding the view when the
 * message is null or empty.
 */
package app.spay;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.view.SPayTextView;

public final class LoadingTextCollector implements FlowCollector {

    public final LoadingFragment holder;

    public LoadingTextCollector(LoadingFragment loadingFragment) {
        this.holder = loadingFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        // The binding is read per emission; if it is null, ViewBindingException is thrown and
        // nothing changes.
        ViewBinding viewBinding = this.holder.getCurrentBinding();
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }

        SPayTextView sPayTextView = ((EmptyBinding) viewBinding).textView;
        sPayTextView.getClass();
        // Visibility is set first. A null message leaves the previous text in the hidden view,
        // while an empty string is written out.
        sPayTextView.setVisibility((str == null || str.length() == 0) ? View.GONE : View.VISIBLE);
        if (str != null) {
            sPayTextView.setText(str);
        }
        return Unit.INSTANCE;
    }

}
