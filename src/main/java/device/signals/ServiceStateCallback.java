package device.signals;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

import java.util.function.Consumer;

/** From API 31: hands each service state to its consumer. */
public final class ServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {
    public final Consumer<ServiceState> consumer;

    public ServiceStateCallback(Consumer<ServiceState> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        consumer.accept(serviceState);
    }
}
