package app.spay;

import android.content.Intent;

/**
 * Opens the SMS retriever's consent screen for the fragment; the message the user lets it read
 * comes back to the fragment's result (request code 200).
 */
public final class OtpFragmentSmsListener implements SmsListener {
    public final OtpFragment fragment;

    public OtpFragmentSmsListener(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onConsentIntent(Intent intent) {
        fragment.startActivityForResult(intent, 200);
    }
}
