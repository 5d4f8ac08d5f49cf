/*
 * Formats a Price's value, counted in hundredths, the same way as AmountFormatter. For example,
 * 1050 gives "10,50" and 1000 gives "10", and the text goes to sh0.m with " ₽".
 */
package ru.rustore.sdk.pay.internal.presentation.mapper;

import ads_mobile_sdk.sh0;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.model.Price;

public final class PriceMapper {

    public static String format(@NotNull Price price) {
        String str = new BigDecimal(price.getValue()).movePointLeft(2).toString();

        return sh0.m(StringsKt.replace(StringsKt.replace(str, '.', ',', false), ",00", "", false), " ₽");
    }
}
