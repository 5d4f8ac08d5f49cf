/*
 * Binds a wallet layout whose root is a ConstraintLayout. bind looks up four required child views
 * by resource ID and keeps them, with the root, in public final fields. getRoot returns that root.
 * The lookups run in a fixed order and stop at the first view that is not found.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SPayTextView;

public final class CompoundWalletBinding implements ViewBinding {
    public final CardLogoCompositeView cardLogos;
    public final ConstraintLayout rootLayout;
    public final SPayTextView walletAmount;
    public final SPayTextView walletCardInfo;
    public final AppCompatImageView walletLogo;

    public CompoundWalletBinding(AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, CardLogoCompositeView cardLogoCompositeView, SPayTextView sPayTextView, SPayTextView sPayTextView2) {
        // Parameters come in a different order from the fields, and each one is assigned to the
        // field of its type.
        this.rootLayout = constraintLayout;
        this.walletLogo = appCompatImageView;
        this.walletAmount = sPayTextView;
        this.walletCardInfo = sPayTextView2;
        this.cardLogos = cardLogoCompositeView;
    }

    public static CompoundWalletBinding bind(View view) {
        // The view passed in must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup, so after a miss it still holds the ID of the view
        // that was not found.
        int i = R.id.spay_silcw_compound_wallet_iv_more_cards;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.spay_silcw_tv_wallet_amount;
            SPayTextView sPayTextView = (SPayTextView) ViewBindings.findChildViewById(view, i);
            if (sPayTextView != null) {
                i = R.id.spay_silcw_tv_wallet_card_info;
                SPayTextView sPayTextView2 = (SPayTextView) ViewBindings.findChildViewById(view, i);
                if (sPayTextView2 != null) {
                    i = R.id.spay_silcw_wallet_logo_cv;
                    CardLogoCompositeView cardLogoCompositeView = (CardLogoCompositeView) ViewBindings.findChildViewById(view, i);
                    if (cardLogoCompositeView != null) {
                        // The argument order is logo image, root, card logos, amount text, card
                        // info text, which matches the constructor and not the lookup order.
                        return new CompoundWalletBinding(appCompatImageView, constraintLayout, cardLogoCompositeView, sPayTextView, sPayTextView2);
                    }
                }
            }
        }
        // The message names the missing view by its resource name. For example, if the first two
        // lookups succeed, it names the card-info ID.
        io.ktor.utils.io.core.a.s("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

        return null;
    }

    public final View getRoot() {
        return this.rootLayout;
    }
}
