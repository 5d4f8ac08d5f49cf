/*
 * Writes each emitted logout message into the Clock holder's logoutText view, substituting the
 * spay_successful_logout string for an empty message.
 */
package app.spay;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.evtatia.sdk.kassa.payments.R;

public final class LogoutTextCollector implements FlowCollector {

    public final Clock holder;

    public final LogoutFragment resources;

    public LogoutTextCollector(Clock clock, LogoutFragment logoutFragment) {
        this.holder = clock;
        this.resources = logoutFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        TextView textView = this.holder.logoutText;
        // A non-empty string is shown as is, an empty string becomes the localized success text,
        // and null clears the view's text.
        if (str != null) {
            if (str.length() == 0) {
                str = this.resources.getString(R.string.spay_successful_logout);
                str.getClass();
            }
        } else {
            str = null;
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }

}
