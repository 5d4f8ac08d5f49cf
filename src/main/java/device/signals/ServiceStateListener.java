/*
 * Receives telephony service-state updates for a PhoneServiceStateReader, storing the state it
 * gets and waking that reader's waiting fetch.
 */
package device.signals;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import java.util.concurrent.CountDownLatch;

public final class ServiceStateListener extends PhoneStateListener {
    public final PhoneServiceStateReader reader;

    public ServiceStateListener(PhoneServiceStateReader phoneServiceStateReader) {
        this.reader = phoneServiceStateReader;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onServiceStateChanged(ServiceState serviceState) {
        PhoneServiceStateReader phoneServiceStateReader = this.reader;
        // State and timestamp are written before countDown, so the thread released from await sees
        // the new values; the latch is null-checked because only getServiceState creates it.
        phoneServiceStateReader.serviceState = serviceState;
        phoneServiceStateReader.lastUpdate = System.currentTimeMillis();
        phoneServiceStateReader.unregister();
        CountDownLatch countDownLatch = phoneServiceStateReader.latch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }
}
