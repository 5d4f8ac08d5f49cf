/*
 * Runs a card.io camera scan, first asking for the camera permission if needed, and turns a
 * successful scan into the payment SDK's scan-bank-card result intent. Control goes from onCreate
 * to startCardScan, either directly or through onRequestPermissionsResult once the user answers.
 * onActivityResult then handles the scan result. Whenever the scan request or a denied permission
 * ends the flow, the activity finishes with RESULT_OK and that intent, or with RESULT_CANCELED.
 */
package com.welvevo.yookassa;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.applovin.adview.a;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import ru.evtatia.sdk.kassa.payments.Checkout;

/**
 * Activity, которая сканирует карту через card.io и возвращает
 * результат в формате SDK ЮKassa (номер карты и срок действия).
 */

public final class ScanBankCardActivity extends Activity {

    private static final String TAG = "YooKassaCardScan";
    private static final int REQ_CARDIO = 1002;
    private static final int REQ_CAMERA = 1001;

    @SuppressWarnings("deprecation")
    private static CreditCard readScanResult(Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (CreditCard) a.o(data);
        }
        return data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means a recreation after the permission dialog or scanner was already
        // started, and launching again would open a second one.
        if (savedInstanceState != null) return;

        if (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCardScan();
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    REQ_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQ_CAMERA) return;

        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, counts as denied.
        boolean granted = grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED;
        Log.d(TAG, "CAMERA granted=" + granted);

        if (granted) {
            startCardScan();
        } else {
            // A denial shows a short toast and then returns a cancelled result, so the caller is
            // never left waiting.
            Toast.makeText(this,
                            "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u043a\u0430\u043c\u0435\u0440\u0435 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445, \u0447\u0442\u043e\u0431\u044b \u0441\u043a\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u0440\u0442\u0443",
                            Toast.LENGTH_SHORT)
                    .show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void startCardScan() {
        // Requires an expiry date, keeps manual entry available and hides the card.io logo.
        Intent si = new Intent(this, CardIOActivity.class)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY,  true)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false)
                .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);

        startActivityForResult(si, REQ_CARDIO);
    }

    @Override public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        if (req != REQ_CARDIO) return;

        // out stays null unless every step succeeds, and null selects RESULT_CANCELED below.
        Intent out = null;
        if (res == RESULT_OK && data != null) {
            CreditCard card = readScanResult(data);
            String pan = card != null ? card.getFormattedCardNumber() : null;

            // Needs both a number and an expiry that card.io reports as valid; a cancelled scan or
            // missing data skips straight to the cancelled result.
            if (pan != null && card.isExpiryValid()) {
                try {
                    // Spaces are stripped and the year is cut to two digits, so "4111 1111 1111
                    // 1111" expiring 2027 becomes "4111111111111111" and 27. An exception from the
                    // SDK is logged and leaves out null.
                    out = Checkout.createScanBankCardIntent(
                            pan.replace(" ", ""),
                            card.expiryMonth,
                            card.expiryYear % 100);
                } catch (Throwable t) {
                    Log.e(TAG, "Rejected scan result", t);
                }
            }
        }

        setResult(out == null ? RESULT_CANCELED : RESULT_OK, out);
        finish();
    }
}
