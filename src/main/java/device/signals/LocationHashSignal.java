package device.signals;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;

public final class LocationHashSignal extends ConfigContinuation {
    public LocationHashSignal() {
        super(e.LocationHash);
    }

    @Override
    public final Serializable readValue() {
        // only the hash is reported for this signal
        throw sneakyThrow(new SignalSkippedException("ignored"));
    }

    @Override
    public final Serializable readHash() {
        return String.valueOf(key.hashCode());
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
