/*
 * Holds the child views of one card-selection list item, inflated from the
 * spay_rv_item_card_selection layout, so callers can reach each view without looking it up again.
 * The static inflate method inflates the layout and attaches it if asked. It then looks up each
 * required child by id in a fixed order, and the first one missing ends the chain with an error
 * naming that id. The root is a CardView and is stored twice, as rootView and as cardView.
 */
package app.spay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SPayTextView;
import spay.sdk.view.SpayBonusCompositeView;

public final class CardSelectionItemBinding implements ViewBinding {
    /**
     * The inflated root, which is the same object as cardView.
     */
    public final CardView rootView;
    public final CardLogoCompositeView logoView;
    public final ConstraintLayout contentContainer;
    /**
     * Not looked up by id: this is the root view cast to CardView.
     */
    public final CardView cardView;
    public final AppCompatImageView statusIcon;
    public final SPayTextView descriptionText;
    public final SPayTextView titleText;
    public final SpayBonusCompositeView bonusView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public CardSelectionItemBinding(CardView rootView,
                                    CardLogoCompositeView logoView,
                                    ConstraintLayout contentContainer,
                                    CardView cardView,
                                    AppCompatImageView statusIcon,
                                    SPayTextView descriptionText,
                                    SPayTextView titleText,
                                    SpayBonusCompositeView bonusView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.contentContainer = contentContainer;
        this.cardView = cardView;
        this.statusIcon = statusIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.bonusView = bonusView;
    }

    /**
     * Inflates with attachToRoot false and only adds the view to parent itself when attachToParent
     * is true, so parent must be non-null in that case.
     */
    public static CardSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.spay_rv_item_card_selection, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the id currently being looked up, so after a failed lookup it still
        // names the missing view for the message below.
        int id = R.id.spay_rics_card_logo_cv;
        CardLogoCompositeView logoView = (CardLogoCompositeView)ViewBindings.findChildViewById(rootView, id);
        if (logoView != null) {
            id = R.id.spay_rics_cl_content_container;
            ConstraintLayout contentContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                // The root needs no lookup because the layout's root is itself the CardView.
                CardView cardView = (CardView)rootView;
                id = R.id.spay_rics_iv_status;
                AppCompatImageView statusIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                if (statusIcon != null) {
                    id = R.id.spay_rics_tv_card_description;
                    SPayTextView descriptionText = (SPayTextView)ViewBindings.findChildViewById(rootView, id);
                    if (descriptionText != null) {
                        id = R.id.spay_rics_tv_card_title;
                        SPayTextView titleText = (SPayTextView)ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.spay_sbcv_bonus;
                            SpayBonusCompositeView bonusView = (SpayBonusCompositeView)ViewBindings.findChildViewById(rootView, id);
                            if (bonusView != null) {
                                return new CardSelectionItemBinding(cardView, logoView, contentContainer, cardView, statusIcon, descriptionText, titleText, bonusView);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null. For example, if the title view is
        // missing, id is still spay_rics_tv_card_title and its resource name is appended to the
        // message. The message is handed to a.s and null is returned.
        io.ktor.utils.io.core.a.s("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
