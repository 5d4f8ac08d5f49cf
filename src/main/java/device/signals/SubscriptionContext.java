package device.signals;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

/** One subscription's telephony view: its service state reader and its cells. */
public class SubscriptionContext {
    public final Context context;
    public final int subscriptionId;
    public PhoneServiceStateReader phoneStateReader;

    public SubscriptionContext(Context context, int subscriptionId) {
        this.context = context;
        this.subscriptionId = subscriptionId;
    }

    /** The cells last known to the modem; none without the location permission. */
    public List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
        try {
            List<CellInfo> cells = telephonyManager.getAllCellInfo();
            return cells == null ? Collections.emptyList() : cells;
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
    }
}
