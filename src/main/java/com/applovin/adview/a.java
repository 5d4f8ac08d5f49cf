package com.applovin.adview;

import android.content.Intent;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

/**
 * Outlined helper: the card scanner's result read through the typed getParcelableExtra of API 33.
 */
public final class a {
    private a() { }

    public static Object o(Intent data) {
        return data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT, CreditCard.class);
    }
}
