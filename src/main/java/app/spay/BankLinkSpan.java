/*
 * A clickable span for links in the BNPL order fragment. A click forwards the link's id and label
 * to the fragment's view model, and the link is drawn in the bank green color without an
 * underline.
 */
package app.spay;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import ru.evtatia.sdk.kassa.payments.R;

public final class BankLinkSpan extends ClickableSpan {

    public final BnplOrderFragment host;

    public final int id;

    public final String label;

    public BankLinkSpan(BnplOrderFragment host, int id, String label) {
        this.host = host;
        this.id = id;
        this.label = label;
    }

    /**
     * A click reports this link's id and label to the view model as a CoroutineHostMessage (a LinkClickAction).
     */
    public void onClick(View view) {
        ((BnplViewModel)this.host.getViewModel()).onAction(new CoroutineHostMessage(this.id, this.label));
    }

    /**
     * Replaces the default link styling. The color is read from the host's resources with a null
     * theme, and the underline is turned off.
     */
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(ResourcesCompat.getColor(this.host.getResources(), R.color.spay_main_bank_green_color, null));
        textPaint.setUnderlineText(false);
    }

}
