package com.google.android.material.snackbar;

import android.view.View;

import ru.rustore.sdk.pay.internal.bank.domain.BankApp;
import ru.rustore.sdk.pay.internal.presentation.model.CouponItem;
import ru.rustore.sdk.pay.internal.presentation.ui.bank.BankAppViewHolder;
import ru.rustore.sdk.pay.internal.presentation.ui.coupon.CouponViewHolder;

/** The program's shared click listener: the case number picks the handler, with its two values. */
public final class j implements View.OnClickListener {

    private final int a;
    private final Object b;
    private final Object c;

    public j(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 7:
                BankAppViewHolder.onItemClick((BankAppViewHolder) b, (BankApp) c, view);
                return;
            case 8:
                CouponViewHolder.onItemClick((CouponViewHolder) b, (CouponItem) c, view);
                return;
            default:
                throw new IllegalStateException("No click handler " + a);
        }
    }
}
