/*
 * Flow collector that writes the title of each emitted redirect screen state into the fragment's
 * status text view, after resolving it with the fragment's context.
 */
package app.spay;

import android.content.Context;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StatusTextCollector implements FlowCollector {
   public final BankRedirectFragment fragment;

   public StatusTextCollector(BankRedirectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      RedirectScreenState state = (RedirectScreenState) value;
      BankRedirectFragment fragment = this.fragment;
      // The binding is read on every emission; if the view is not present it throws instead of
      // writing.
      ViewBinding binding = fragment.getViewBinding();
      if (binding == null) {
         throw ViewBindingException.INSTANCE;
      }
      TextView statusText = ((Binding) binding).statusText;
      Resource title = state.getTitle();
      // requireContext throws IllegalStateException when the fragment is not attached to a
      // context.
      Context context = fragment.requireContext();
      statusText.setText(PayUtils.INSTANCE.resolveText(title, context));
      return Unit.INSTANCE;
   }
}
