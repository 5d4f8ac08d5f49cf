/*
 * Collects amount pairs and writes them into the holder's two text views: the current amount, and
 * the previous amount struck through.
 */
package app.spay;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.view.SPayTextView;

public final class SpayTextBinder implements FlowCollector {
    public final Context context;
    public final TextViewHolder holder;

    public SpayTextBinder(TextViewHolder textViewHolder, Context context2) {
        this.holder = textViewHolder;
        this.context = context2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AmountPair amountPair = (AmountPair) obj;
        TextViewHolder textViewHolder = this.holder;
        textViewHolder.amountView.setText(PayUtils.resolveText(amountPair.amount, this.context));
        SPayTextView sPayTextView = textViewHolder.descriptionView;
        Resource resource = amountPair.previousAmount;
        // The description resolves its text with its own view's context, while the amount uses the
        // context given at construction.
        String resolveText = resource != null ? PayUtils.resolveText(resource, sPayTextView.getContext()) : null;
        // 0 shows the view and 8 removes it from layout, so a missing previous amount hides the
        // description.
        sPayTextView.setVisibility(resolveText != null ? 0 : 8);
        sPayTextView.setText(resolveText);
        // 16 is the strike-through text flag
        sPayTextView.setPaintFlags(sPayTextView.getPaintFlags() | 16);
        return Unit.INSTANCE;
    }
}
