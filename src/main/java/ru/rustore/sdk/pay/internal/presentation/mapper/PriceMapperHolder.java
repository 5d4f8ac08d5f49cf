/*
 * Wraps one PriceMapper in a final public field that the constructor sets once.
 */
package ru.rustore.sdk.pay.internal.presentation.mapper;

import org.jetbrains.annotations.NotNull;

public final class PriceMapperHolder {

    public final PriceMapper priceMapper;

    public PriceMapperHolder(@NotNull PriceMapper priceMapper) {
        this.priceMapper = priceMapper;
    }
}
