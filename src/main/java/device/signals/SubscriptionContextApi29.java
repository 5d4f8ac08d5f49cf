package device.signals;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** From API 29: asks the modem for fresh cells, waiting at most a second before the last known ones. */
public final class SubscriptionContextApi29 extends SubscriptionContext {
    public SubscriptionContextApi29(Context context, int subscriptionId) {
        super(context, subscriptionId);
    }

    @Override
    public List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<List<CellInfo>> fresh = new AtomicReference<>();
        try {
            telephonyManager.requestCellInfoUpdate(Runnable::run, new TelephonyManager.CellInfoCallback() {
                @Override
                public void onCellInfo(List<CellInfo> cellInfo) {
                    fresh.set(cellInfo);
                    latch.countDown();
                }

                @Override
                public void onError(int errorCode, Throwable detail) {
                    latch.countDown();
                }
            });
            latch.await(1000, TimeUnit.MILLISECONDS);
        } catch (SecurityException | InterruptedException e) {
            return super.getAllCellInfo(telephonyManager);
        }
        List<CellInfo> cells = fresh.get();
        return cells != null ? cells : super.getAllCellInfo(telephonyManager);
    }
}
