package app.spay;

/**
 * Only keeps the fragment; it declares no callbacks here.
 */
public final class OtpFragmentSmsListener implements SmsListener {
    public final OtpFragment fragment;

    public OtpFragmentSmsListener(OtpFragment fragment) {
        this.fragment = fragment;
    }
}
