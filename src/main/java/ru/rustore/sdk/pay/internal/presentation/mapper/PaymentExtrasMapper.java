/*
 * Builds the AmountUiModel shown for a payment. With an applied coupon, it formats the new price,
 * a negative discount and the original price from the coupon status. Otherwise it reuses the given
 * label text as both the current and the old amount. Prices go through PriceMapper's static
 * format, but the discount is formatted inline.
 */
package ru.rustore.sdk.pay.internal.presentation.mapper;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponStatus;
import ru.rustore.sdk.pay.internal.payment.extras.domain.PaymentExtras;
import ru.rustore.sdk.pay.internal.presentation.model.AmountUiModel;
import ru.rustore.sdk.pay.model.AmountLabel;

public final class PaymentExtrasMapper {

    public final AmountLabelMapper couponMapper;
    public final PriceMapper priceMapper;
    public final DiscountMapper discountMapper;

    public PaymentExtrasMapper(
            @NotNull AmountLabelMapper couponMapper,
            @NotNull PriceMapper priceMapper,
            @NotNull DiscountMapper discountMapper
    ) {
        this.couponMapper = couponMapper;
        this.priceMapper = priceMapper;
        this.discountMapper = discountMapper;
    }

    public final AmountUiModel map(@NotNull PaymentExtras paymentExtras, @NotNull AmountLabel label) {
        CouponStatus couponStatus = paymentExtras.couponStatus;
        // Only a CouponApplied status carries prices and a discount; every other status falls to
        // the label branch.
        if (couponStatus instanceof CouponStatus.CouponApplied) {
            String amount = PriceMapper.format(((CouponStatus.CouponApplied) couponStatus).price);

            long priceValue = ((CouponStatus.CouponApplied) paymentExtras.couponStatus).discount;
            String str = new BigDecimal(priceValue).movePointLeft(2).toString();

            // The discount gets a leading minus and a trailing " ₽" here. For example, 5000 gives
            // "50.00", then "50,00", then "50", and finally "-50 ₽".
            String discountAmount = "-" + StringsKt.replace(StringsKt.replace(str, '.', ',', false), ",00", "", false) + " ₽";
            String oldAmount = PriceMapper.format(((CouponStatus.CouponApplied) couponStatus).originalPrice);
            return new AmountUiModel(amount, discountAmount, oldAmount, false);
        } else {
            // The label already arrives as text, so only the ",00" tail is stripped. It fills both
            // amount and oldAmount, and the discount stays null.
            String label1 = StringsKt.replace(label.getValue(), ",00", "", false);
            return new AmountUiModel(label1, null, label1, false);
        }
    }
}
