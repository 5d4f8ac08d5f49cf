/*
 * Singleton error message that uses the default binding error title string and passes true to the
 * base class.
 */
package app.spay;

import ru.evtatia.sdk.kassa.payments.R;

public final class DefaultBindingError extends ErrorMessageBase {

    public static final DefaultBindingError INSTANCE = new DefaultBindingError();

    public DefaultBindingError() {
        super(R.string.spay_pay_binding_default_error_title_text, true);
    }

}
