/*
 * Flow collector that turns each emitted SpayMarker into text and uses it to drive the fragment's
 * empty-state layout. When the resolved text is not blank, the group is shown and the empty view
 * is hidden. When it is blank, the reverse happens. Either way the message view gets the text.
 */
package app.spay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyStateCollector implements FlowCollector {
   public final LoadingFragment owner;
   public final Context context;

   public EmptyStateCollector(LoadingFragment owner, Context context) {
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      SpayMarker text = (SpayMarker) value;
      // The binding is fetched again on each emission and not cached, so it follows the current
      // view; with no view it throws instead of drawing.
      ViewBinding binding = owner.getCurrentBinding();
      if (binding == null) {
         throw ViewBindingException.INSTANCE;
      }
      EmptyBinding emptyBinding = (EmptyBinding) binding;
      TextView messageText = emptyBinding.messageText;
      Group group = emptyBinding.group;
      Context context = this.context;
      // Values 0 and 8 are Android's VISIBLE and GONE. For text "  ", the group becomes GONE and
      // the empty view becomes VISIBLE, so only one of them is ever shown.
      group.setVisibility(!StringsKt.isBlank(PayUtils.INSTANCE.resolveText(text, context)) ? 0 : 8);
      View emptyView = emptyBinding.emptyView;
      emptyView.setVisibility(StringsKt.isBlank(PayUtils.INSTANCE.resolveText(text, context)) ? 0 : 8);
      // Zero extra spacing with a 1.25 multiplier, so each line is 25% taller than its default
      // height.
      messageText.setLineSpacing(0.0F, 1.25F);
      messageText.setText(PayUtils.INSTANCE.resolveText(text, context));
      return Unit.INSTANCE;
   }
}
