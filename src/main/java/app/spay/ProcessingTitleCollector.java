/*
 * Shows each emitted string as the processing screen's message, unless the fragment was created
 * with arguments. When arguments exist, the "title" resource id is resolved instead and the
 * emitted string is dropped.
 */
package app.spay;

import android.os.BaseBundle;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessingTitleCollector implements FlowCollector {
    public final ProcessingPaymentFragment fragment;

    public ProcessingTitleCollector(ProcessingPaymentFragment processingPaymentFragment) {
        this.fragment = processingPaymentFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String it = (String) obj;
        ProcessingPaymentFragment processingPaymentFragment = this.fragment;
        BaseBundle arguments = processingPaymentFragment.getArguments();
        // getInt returns 0 when the key is missing, and getString throws rather than returning
        // null for an unknown id. With arguments present, "title" must therefore hold a valid
        // resource id.
        String title = arguments == null ? null : processingPaymentFragment.getResources().getString(arguments.getInt("title"));
        if (title == null) {
            ViewBinding viewBinding = processingPaymentFragment.getViewBinding();
            if (viewBinding == null) {
                throw ViewBindingException.INSTANCE;
            }
            TextView textView = ((ProcessingBinding) viewBinding).message;
            textView.setText(it);
        }
        return Unit.INSTANCE;
    }
}
