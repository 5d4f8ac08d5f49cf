package androidx.transition;

import android.telephony.SubscriptionInfo;

/** The program's outlined calls to API 29 subscription members (device signals' cell reader). */
public final class a {
    private a() {
    }

    public static String r(SubscriptionInfo info) {
        return info.getMccString();
    }

    public static String C(SubscriptionInfo info) {
        return info.getMncString();
    }
}
