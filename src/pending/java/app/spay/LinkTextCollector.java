/*
 * Flow collector that renders an emitted BnplOffer as tappable link text on the phone number
 * screen. For non-empty text it builds a SpannableStringBuilder and attaches one TermsLinkSpan per
 * entry of links, covering the range at the same index of ranges. It then sets the result on
 * linkView with LinkMovementMethod and makes linkView visible. Empty text leaves the view
 * untouched, and a null binding throws ViewBindingException.INSTANCE.
 */
package app.spay;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LinkTextCollector implements FlowCollector {
    public final PhoneNumberFragment owner;

    public LinkTextCollector(PhoneNumberFragment phoneNumberFragment) {
        this.owner = phoneNumberFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BnplOffer bnplOffer = (BnplOffer) obj;
        String str = bnplOffer.text;
        // ranges must hold at least as many entries as links; otherwise list.get(i) throws
        // IndexOutOfBoundsException. Extra ranges are ignored.
        List list = bnplOffer.ranges;
        if (str.length() > 0) {
            PhoneNumberFragment phoneNumberFragment = this.owner;
            phoneNumberFragment.getClass();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bnplOffer.text);
            int i = 0;
            // Each link gets a clickable span over the range with the same index
            for (Object next : bnplOffer.links) {
                int i2 = i + 1;
                // i turns negative only after more than Integer.MAX_VALUE links, which is the case
                // this guard reports.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Example: with links [a, b] and ranges (0,5) and (10,15), span a covers
                // characters 0 to 5 and span b covers 10 to 15. Flag 34 is
                // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                spannableStringBuilder.setSpan(new TermsLinkSpan(phoneNumberFragment, (String) next), ((Repository) list.get(i)).start, ((Repository) list.get(i)).end, 34);
                i = i2;
            }
            ViewBinding viewBinding = phoneNumberFragment.binding;
            if (viewBinding != null) {
                TextView textView = ((PhoneNumberBinding) viewBinding).linkView;
                // Without LinkMovementMethod the clickable spans would not receive taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // BufferType.SPANNABLE keeps the spans attached to the text shown in the view.
                textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                ViewBinding viewBinding2 = phoneNumberFragment.binding;
                if (viewBinding2 != null) {
                    View view = ((PhoneNumberBinding) viewBinding2).linkView;
                    view.getClass();
                    // 0 is View.VISIBLE. This collector never hides the view again, so an empty
                    // offer after a non-empty one leaves the old links showing.
                    view.setVisibility(0);
                } else {
                    throw ViewBindingException.INSTANCE;
                }
            } else {
                throw ViewBindingException.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
