/*
 * Turns an amount in hundredths into display text, then hands it with " ₽" to sh0.m. For example,
 * 12345 becomes "123,45", and 10000 becomes "100,00" and then "100".
 */
package ru.rustore.sdk.pay.internal.presentation.mapper;

import ads_mobile_sdk.sh0;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

public final class AmountFormatter {

    public static String format(long amount) {
        String str = new BigDecimal(amount).movePointLeft(2).toString();

        // Any ",00" is removed, so whole amounts show no fraction: 0 gives "0.00", then "0,00",
        // then "0".
        return sh0.m(StringsKt.replace(StringsKt.replace(str, '.', ',', false), ",00", "", false), " ₽");
    }
}
