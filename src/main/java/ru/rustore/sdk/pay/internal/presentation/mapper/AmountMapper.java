/*
 * Holds an AmountFormatter and an Android Context in final public fields set once by the
 * constructor. It has no methods, so callers read the fields directly.
 */
package ru.rustore.sdk.pay.internal.presentation.mapper;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class AmountMapper {

    public final AmountFormatter amountFormatter;
    public final Context context;

    public AmountMapper(
            @NotNull AmountFormatter amountFormatter,
            @NotNull Context context
    ) {
        this.amountFormatter = amountFormatter;
        this.context = context;
    }
}
