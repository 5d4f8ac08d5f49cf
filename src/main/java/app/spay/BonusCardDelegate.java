/*
 * Binds a BankCard into a card selection row: background color, status icon, title, a description
 * formatted from the card's resource ids, the logo, a bonus badge, and a click handler that passes
 * the card to the listener. isMatch tells the caller which items this delegate takes, and only
 * after that check do getItemId and bind cast the item to BankCard. The two constructor values
 * apply to every row: bonusEnabled goes to each bonus view, and the listener receives each click.
 */
package app.spay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SpayBonusCompositeView;

public final class BonusCardDelegate extends ViewHolderBinder {

    public final boolean bonusEnabled;
    public final BonusClickListener listener;

    public BonusCardDelegate(boolean bonusEnabled, BonusClickListener bonusClickListener) {
        super((Function3) CardSelectionInflater.INSTANCE);
        this.bonusEnabled = bonusEnabled;
        this.listener = bonusClickListener;
    }

    @Override
    public final Integer getItemId(Object item) {
        BankCard bankCard = (BankCard) item;
        // The id is the card's hash code boxed to Integer, so two different cards with the same
        // hash get the same id.
        return bankCard.hashCode();
    }

    @Override
    public final void bind(ViewBinding binding, Object item) {
        CardSelectionItemBinding cardSelectionItemBinding = (CardSelectionItemBinding) binding;
        BankCard bankCard2 = (BankCard) item;
        CardLogoCompositeView logoView = cardSelectionItemBinding.logoView;
        Context context = logoView.getContext();
        CardView cardView = cardSelectionItemBinding.cardView;
        int backgroundColor = bankCard2.getBackgroundColor();
        String name = bankCard2.getName();
        int numberResId = bankCard2.getNumberResId();
        boolean isSelected = bankCard2.isSelected();
        Integer cardsCount = bankCard2.getCardsCount();
        String number = bankCard2.getNumber();
        // The background color is held as a color resource id and resolved here against the card
        // view's resources, with no theme.
        cardView.setCardBackgroundColor(ResourcesCompat.getColor(cardView.getResources(), backgroundColor, null));
        AppCompatImageView statusIcon = cardSelectionItemBinding.statusIcon;
        statusIcon.setImageResource(bankCard2.getStatusImage());
        TextView titleText = cardSelectionItemBinding.titleText;
        titleText.setText(PayUtils.INSTANCE.resolveText(bankCard2.getTitle(), context));
        TextView descriptionText = cardSelectionItemBinding.descriptionText;
        Number pluralsResId = bankCard2.getPluralsResId();
        String description;
        // With a plurals id, a quantity string for the card count is added to the format
        // arguments. A null count counts as 0, both for choosing the plural and for its own
        // argument; for example, a count of 3 gives getQuantityString(id, 3, 3).
        if (pluralsResId != null) {
            int pluralsId = pluralsResId.intValue();
            String quantityString = context.getResources().getQuantityString(
                    pluralsId,
                    cardsCount != null ? cardsCount.intValue() : 0,
                    Integer.valueOf(cardsCount != null ? cardsCount.intValue() : 0));
            // A selected card leaves its name out, so the string behind numberResId is formatted
            // from the number and the quantity text only.
            if (isSelected) {
                description = context.getString(numberResId, number, quantityString);
            } else {
                description = context.getString(numberResId, name, number, quantityString);
            }
        } else if (isSelected) {
            description = context.getString(numberResId, number);
        } else {
            description = context.getString(numberResId, name, number);
        }
        descriptionText.setText(description);
        logoView.setCardLogo(bankCard2.getCardLogo());
        SpayBonusCompositeView bonusView = cardSelectionItemBinding.bonusView;
        // A null precalculated bonus shows as 0, and the delegate's bonusEnabled is passed along
        // with the count.
        Integer bonuses = bankCard2.getPrecalculatedBonuses();
        int bonusCount = 0;
        if (bonuses != null) {
            bonusCount = bonuses.intValue();
        }
        bonusView.setBonus(bonusCount, this.bonusEnabled);
        View contentContainer = cardSelectionItemBinding.contentContainer;
        // The click lambda captures this row's card, so each click reports the card bound last,
        // not whichever card the holder showed before.
        contentContainer.setClickable(true);
        contentContainer.setFocusable(true);
        contentContainer.setOnClickListener(view -> this.listener.onCardClick(bankCard2));
    }

    @Override
    public final boolean isMatch(Object obj) {
        // Only BankCard items are taken, which is what lets the casts in getItemId and bind hold.
        return obj instanceof BankCard;
    }
}
