/*
 * For each emitted PayInfoState, fills a PayInfoBinding. The title is resolved against the stored
 * context, the icon comes from the state's drawable resource id, and the subtitle is set only when
 * present.
 */
package app.spay;

import android.content.Context;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayInfoCollector implements FlowCollector {

    public final PayInfoBinding binding;
    public final Context context;

    public PayInfoCollector(PayInfoBinding payInfoBinding, Context context) {
        this.binding = payInfoBinding;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PayInfoState payInfoState = (PayInfoState) obj;

        PayInfoBinding payInfoBinding = this.binding;
        payInfoBinding.title.setText(PayUtils.resolveText(payInfoState.text, this.context));

        ShapeableImageView shapeableImageView = payInfoBinding.icon;
        shapeableImageView.getClass();
        int iconResId = payInfoState.iconResId;
        shapeableImageView.getClass();
        // ResourcesCompat.getDrawable is called with a null theme; an invalid resource id throws
        // Resources.NotFoundException.
        shapeableImageView.setImageDrawable(ResourcesCompat.getDrawable(shapeableImageView.getResources(), iconResId, null));
        shapeableImageView.invalidate();

        String str = payInfoState.subtitle;
        // A null subtitle leaves the previous subtitle text and visibility untouched; a blank one
        // is written but hidden.
        if (str != null) {
            payInfoBinding.subtitle.setText(str);

            View subtitleView = payInfoBinding.subtitle;
            subtitleView.getClass();
            // isBlank treats whitespace-only text as empty; for example, "  " makes the view GONE.
            subtitleView.setVisibility(!StringsKt.isBlank(str) ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }

}
