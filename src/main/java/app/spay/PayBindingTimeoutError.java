/*
 * Error message for a pay-with-binding timeout, built from the timeout title string resource with
 * false passed to the base.
 */
package app.spay;

import ru.evtatia.sdk.kassa.payments.R;

public final class PayBindingTimeoutError extends ErrorMessageBase {
    public static final PayBindingTimeoutError INSTANCE = new PayBindingTimeoutError();

    public PayBindingTimeoutError() {
        super(R.string.spay_pay_binding_error_timeout_title_text, false);
    }
}
