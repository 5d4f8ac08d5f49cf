/*
 * Backs a RecyclerView list of coupons, where each row gets a CouponViewHolder wired to one shared
 * click callback. Binding is split in two: the holder sets the background and the click listener,
 * and the adapter fills the texts and the check mark.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.coupon;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.internal.presentation.model.CouponItem;

public final class CouponAdapter extends RecyclerView.Adapter<CouponViewHolder> {

    public final ArrayList coupons;
    public final CouponClickCallback onClick;

    public CouponAdapter(@NotNull ArrayList coupons, @NotNull CouponClickCallback onClick) {
        this.coupons = coupons;
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return this.coupons.size();
    }

    @Override
    public final void onBindViewHolder(CouponViewHolder holder, int i) {
        CouponItem coupon = (CouponItem) this.coupons.get(i);
        // The selected flag comes from the item itself and drives both the holder's background and
        // the check mark below.
        boolean isSelected = coupon.isSelected;

        holder.bind(coupon, isSelected);

        holder.nominal.setText(coupon.nominal);
        holder.description.setText(coupon.description);
        holder.interval.setText(coupon.interval);

        View selectedCheck = holder.selectedCheck;
        // 0 is View.VISIBLE and 8 is View.GONE, so the check mark of an unselected row takes up no
        // space.
        selectedCheck.setVisibility(isSelected ? 0 : 8);
    }

    @NotNull
    @Override
    public final CouponViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        return new CouponViewHolder(parent, this.onClick);
    }
}
