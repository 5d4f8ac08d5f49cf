/*
 * Clickable text span for a terms link in the phone number screen. A click opens the URL through
 * an app chooser started from the fragment, and the span is drawn in the bank's green color
 * without an underline.
 */
package app.spay;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import ru.evtatia.sdk.kassa.payments.R;

public final class TermsLinkSpan extends ClickableSpan {

    public final PhoneNumberFragment fragment;
    public final String url;

    public TermsLinkSpan(PhoneNumberFragment phoneNumberFragment, String url) {
        this.fragment = phoneNumberFragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri parse = Uri.parse(this.url);
        intent.setData(parse);

        // setFlags replaces any earlier flags rather than adding to them; NO_HISTORY keeps the
        // opened activity off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Let the user pick the app that opens the link
        Intent chooser = Intent.createChooser(intent, "Open Terms of Service");
        fragment.startActivity(chooser);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int green = R.color.spay_main_bank_green_color;
        // The color resource is resolved through the fragment's resources with no theme, so the
        // fragment must be attached when the span draws, or getResources throws.
        textPaint.setColor(ResourcesCompat.getColor(fragment.getResources(), green, null));
        textPaint.setUnderlineText(false);
    }
}
