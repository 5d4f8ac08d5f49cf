package ads_mobile_sdk;

import android.util.Log;

/**
 * Reports a misuse of an SDK call: it logs the message, and the caller goes on with its fallback.
 */
public final class SdkErrors {

    public static void fail(String message) {
        Log.e("SdkErrors", message);
    }
}
