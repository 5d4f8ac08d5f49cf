/*
 * Flow collector that puts each emitted String into the logger text view after passing it through
 * the LoggerFragment's highlightMatches. The current binding is read again for every value, and
 * when there is none the collector throws ViewBindingException.INSTANCE.
 */
package app.spay;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TextCollector implements FlowCollector {
    public final LoggerFragment owner;

    public TextCollector(LoggerFragment loggerFragment) {
        this.owner = loggerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        LoggerFragment loggerFragment = this.owner;
        ViewBinding viewBinding = loggerFragment.getCurrentBinding();
        if (viewBinding != null) {
            ((FragmentLoggerBinding) viewBinding).loggerTextView.setText(loggerFragment.highlightMatches(str));
            return Unit.INSTANCE;
        }
        throw ViewBindingException.INSTANCE;
    }
}
