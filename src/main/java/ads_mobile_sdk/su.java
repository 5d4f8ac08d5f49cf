package ads_mobile_sdk;

import android.telephony.ServiceState;

import java.util.function.Consumer;

import device.signals.PhoneServiceStateReader;

/** The program's merged callback glue; kind 14: a service state reaches the phone service state reader. */
public final class su implements Consumer<ServiceState> {
    public final Object owner;
    public final int kind;

    public su(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(ServiceState serviceState) {
        PhoneServiceStateReader reader = (PhoneServiceStateReader) owner;
        reader.serviceState = serviceState;
        reader.lastUpdate = System.currentTimeMillis();
        reader.unregister();
        if (reader.latch != null) {
            reader.latch.countDown();
        }
    }
}
