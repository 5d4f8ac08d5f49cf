package app.spay;

import ru.evtatia.sdk.kassa.payments.R;

/**
 * Error message built from the spay_pay_binding_error_paid_title_text resource with false as the
 * second superclass argument, shared through instance.
 */
public final class PaidTitleErrorState extends ErrorMessageBase {

    public static final PaidTitleErrorState instance = new PaidTitleErrorState();

    public PaidTitleErrorState() {
        super(R.string.spay_pay_binding_error_paid_title_text, false);
    }

}
