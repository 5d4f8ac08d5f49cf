/*
 * Sets the view model's title text view to the text that PayUtils resolves from each emitted
 * SpayMarker, using the stored context.
 */
package app.spay;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CardTitleCollector implements FlowCollector {
    public final ScreenViewModel viewModel;
    public final Context context;

    public CardTitleCollector(ScreenViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    public final Object emit(Object value, Continuation continuation) {
        // The value is cast without a type check, so a value of another type fails with
        // ClassCastException.
        this.viewModel.titleTextView.setText(PayUtils.INSTANCE.resolveText((SpayMarker)value, this.context));
        return Unit.INSTANCE;
    }
}
