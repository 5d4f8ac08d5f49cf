/*
 * Flow collector that treats each emitted value as a SpayMarker, resolves it to text with the
 * context captured at construction, and writes that text into the binding's title view.
 */
package app.spay;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BnplTextCollector implements FlowCollector {
   public final BnplBinding holder;
   public final Context context;

   public BnplTextCollector(BnplBinding holder, Context context) {
      this.holder = holder;
      this.context = context;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      SpayMarker text = (SpayMarker) value;
      // The cast above fails with ClassCastException for any other value type, and the resolver
      // runs again on every emission, so the title always shows the latest value.
      holder.getSpaySloTvTitle().setText(PayUtils.INSTANCE.resolveText(text, context));
      return Unit.INSTANCE;
   }
}
