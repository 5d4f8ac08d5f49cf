/*
 * Turns each emitted BnplOffer into tappable text in the plan fragment. Each offer string becomes
 * a LinkSpan over the character range at the same index in the offer's links. The result is shown
 * in the binding's text view.
 */
package app.spay;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BnplOfferCollector implements FlowCollector {
    public final BnplPlanFragment fragment;

    public BnplOfferCollector(BnplPlanFragment bnplPlanFragment) {
        this.fragment = bnplPlanFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BnplOffer it = (BnplOffer) obj;
        BnplPlanFragment bnplPlanFragment = this.fragment;
        String text = it.getText();
        List<UrlSpan> ranges = it.getLinks();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int i = 0;
        // Offers and links are paired by index, so the links list needs at least as many entries
        // as there are offers, and each range must lie inside the text.
        for (Object obj2 : it.getOffers()) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            spannableStringBuilder.setSpan(new LinkSpan(bnplPlanFragment, i, (String) obj2), ranges.get(i).start, ranges.get(i).end, 34);
            i = i2;
        }
        ViewBinding viewBinding = bnplPlanFragment.getViewBinding();
        if (viewBinding == null) {
            throw ViewBindingException.INSTANCE;
        }

        TextView textView = ((BnplPlanBinding) viewBinding).text;
        TextView bind = textView;
        // Without LinkMovementMethod the spans would still be drawn, but taps on them would not
        // reach the LinkSpan.
        bind.setMovementMethod(LinkMovementMethod.getInstance());
        bind.setText(spannableStringBuilder, (TextView.BufferType) TextView.BufferType.SPANNABLE);
        return Unit.INSTANCE;
    }
}
