/*
 * One listener class serves two click targets on CouponScreen. If which is 0, clicks go to
 * onPrimaryClick; any other value sends them to onSecondaryClick. Both receive the owning screen
 * and the clicked view.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.coupon;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class CouponClickListener implements View.OnClickListener {

    public final int which;
    public final CouponScreen owner;

    public CouponClickListener(@NotNull CouponScreen owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                CouponScreen.onPrimaryClick(owner, view);
                return;
            default:
                CouponScreen.onSecondaryClick(owner, view);
                return;
        }
    }
}
