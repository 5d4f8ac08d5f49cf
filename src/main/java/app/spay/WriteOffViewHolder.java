/*
 * RecyclerView row holder for one write-off entry. It looks up the bullet, its background, the
 * date, the amount and a bottom divider once, at construction, so binding code can reuse them for
 * each row.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.evtatia.sdk.kassa.payments.R;

public final class WriteOffViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView amount;
    public final AppCompatImageView bottomDivider;
    public final AppCompatImageView bullet;
    public final AppCompatImageView bulletBackground;
    public final AppCompatTextView writeOffDate;

    public WriteOffViewHolder(View view) {
        super(view);
        // findViewById returns null for an id absent from the row layout, and a view of another
        // class fails the AppCompat cast here.
        this.bulletBackground = (AppCompatImageView) view.findViewById(R.id.spay_aciv_bullet_background);
        this.bullet = (AppCompatImageView) view.findViewById(R.id.spay_aciv_bullet);
        this.writeOffDate = (AppCompatTextView) view.findViewById(R.id.spay_actv_write_off_date);
        this.amount = (AppCompatTextView) view.findViewById(R.id.spay_actv_amount);
        this.bottomDivider = (AppCompatImageView) view.findViewById(R.id.spay_incl_bottom_divider);
        view.getResources();
    }
}
