// Stand-in for the card.io card-scanning library's activity (served, but its class files fail Java 17's
// verifier: version 51 without stack map frames). There is
// no camera scanner here: the activity ends at once with RESULT_CANCELED, as when the user backs out
// of the scanner without a card. A scan result is a CreditCard under EXTRA_SCAN_RESULT.
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

public class CardIOActivity extends Activity {
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";
    public static final String EXTRA_REQUIRE_EXPIRY = "io.card.payment.requireExpiry";
    public static final String EXTRA_SUPPRESS_MANUAL_ENTRY = "io.card.payment.suppressManual";
    public static final String EXTRA_HIDE_CARDIO_LOGO = "io.card.payment.hideLogo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
