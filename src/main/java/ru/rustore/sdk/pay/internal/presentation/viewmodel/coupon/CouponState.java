/*
 * Coupon screen states; Idle and Loading carry no data, and each offers one shared INSTANCE.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon;

public interface CouponState {

    final class Idle implements CouponState {

        public static final Idle INSTANCE = new Idle();
    }

    final class Loading implements CouponState {

        public static final Loading INSTANCE = new Loading();
    }
}
