/*
 * Shared error message for a cancelled binding, using its title string and marked not cancelable.
 */
package app.spay;

import ru.evtatia.sdk.kassa.payments.R;

public final class CancelledBindingError extends ErrorMessageBase {
    public static final CancelledBindingError INSTANCE = new CancelledBindingError();

    public CancelledBindingError() {
        super(R.string.spay_pay_binding_error_cancelled_title_text, false);
    }
}
