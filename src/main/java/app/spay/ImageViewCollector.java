/*
 * Flow collector that shows each emitted StatusIcon in the icon image of the AuthFragment's
 * binding. The binding is read again for every emission. The collector takes the icon's iconRes
 * resource id, loads the drawable through ResourcesCompat and sets it on the view. With no binding
 * it throws ViewBindingException.INSTANCE instead of skipping the update.
 */
package app.spay;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ImageViewCollector implements FlowCollector {
    public final AuthFragment holder;

    public ImageViewCollector(AuthFragment authFragment) {
        this.holder = authFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StatusIcon statusIcon = (StatusIcon) obj;
        ViewBinding viewBinding = this.holder.binding;
        if (viewBinding != null) {
            AppCompatImageView appCompatImageView = ((ConstraintLayoutBinding) viewBinding).icon;
            appCompatImageView.getClass();
            int iconRes = statusIcon.iconRes;
            appCompatImageView.getClass();
            // A null theme resolves the drawable without theme attributes. An id that names no
            // drawable makes getDrawable throw Resources.NotFoundException.
            appCompatImageView.setImageDrawable(ResourcesCompat.getDrawable(appCompatImageView.getResources(), iconRes, null));
            return Unit.INSTANCE;
        }
        throw ViewBindingException.INSTANCE;
    }
}
