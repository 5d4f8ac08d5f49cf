/*
 * Shows one coupon row. The constructor inflates coupon_item and caches its views, and bind
 * attaches a click listener for the current coupon. Bind also picks the row background from the
 * selected flag and the coupon segment, while the adapter fills the texts and the check mark. A
 * click reaches the callback as a CouponId built from the coupon's id string.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.j;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.R;
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId;
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponSegment;
import ru.rustore.sdk.pay.internal.presentation.model.CouponItem;
import ru.rustore.sdk.pay.internal.utils.ViewInflater;

public final class CouponViewHolder extends RecyclerView.ViewHolder {

    public final View couponItem;
    public final TextView nominal;
    public final TextView description;
    public final TextView interval;
    public final ImageView selectedCheck;
    public final CouponClickCallback onClick;

    /**
     * Views are looked up once here and then reused on every bind of this recycled holder.
     */
    public CouponViewHolder(@NotNull ViewGroup parent, CouponClickCallback onClick) {
        super(ViewInflater.inflate(parent, R.layout.coupon_item));
        this.onClick = onClick;
        this.couponItem = itemView.findViewById(R.id.coupon_item);
        this.nominal = (TextView) itemView.findViewById(R.id.coupon_item_nominal);
        this.description = (TextView) itemView.findViewById(R.id.coupon_item_description);
        this.interval = (TextView) itemView.findViewById(R.id.coupon_item_interval);
        this.selectedCheck = (ImageView) itemView.findViewById(R.id.coupon_selected_check);
    }

    public final void bind(@NotNull CouponItem coupon, boolean isSelected) {
        // The listener is replaced on each bind so a recycled row reports the coupon it now shows.
        couponItem.setOnClickListener(new j(8, this, coupon));
        View couponItem = this.couponItem;
        Context context = couponItem.getContext();
        // This default stays in place for an unselected coupon whose segment matches none of A to
        // D, including null.
        int background = R.drawable.bg_coupon_segment_a;
        CouponSegment segment = coupon.segment;

        // Selected rows are checked first, and segments A to D each pick their own selected
        // drawable. For example, a selected coupon in segment C gives
        // bg_coupon_selected_segment_c.
        if (isSelected && segment == CouponSegment.A) {
            background = R.drawable.bg_coupon_selected_segment_a;
        } else {
            if (isSelected && segment == CouponSegment.B) {
                background = R.drawable.bg_coupon_selected_segment_b;
            } else {
                if (isSelected && segment == CouponSegment.C) {
                    background = R.drawable.bg_coupon_selected_segment_c;
                } else {
                    if (isSelected && segment == CouponSegment.D) {
                        background = R.drawable.bg_coupon_selected_segment_d;
                    } else {
                        // A selected coupon whose segment is none of A to D falls back to the
                        // segment A selected drawable.
                        if (isSelected) {
                            background = R.drawable.bg_coupon_selected_segment_a;
                        } else {
                            // Unselected rows map each segment to its plain drawable; for example,
                            // segment B gives bg_coupon_segment_b.
                            if (segment == CouponSegment.A) {
                                background = R.drawable.bg_coupon_segment_a;
                            } else {
                                if (segment == CouponSegment.B) {
                                    background = R.drawable.bg_coupon_segment_b;
                                } else {
                                    if (segment == CouponSegment.C) {
                                        background = R.drawable.bg_coupon_segment_c;
                                    } else {
                                        if (segment == CouponSegment.D) {
                                            background = R.drawable.bg_coupon_segment_d;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The drawable is resolved through the row view's own context, which supplies the
        // resources and theme it uses.
        couponItem.setBackground(ContextCompat.getDrawable(context, background));
    }

    /**
     * Wraps the item's id string in a new CouponId before calling back, so the callback receives
     * the domain id type instead of the raw string.
     */
    public static final void onItemClick(CouponViewHolder holder, CouponItem coupon, View view) {
        CouponClickCallback callback = holder.onClick;
        String str = coupon.id;
        callback.invoke(new CouponId(str));
    }
}
