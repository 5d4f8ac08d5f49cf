package device.signals;

import android.os.Build;

import java.io.Serializable;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.ApiEndpoints;
import zone.bi.mobile.fingerprint.api.serialize.model.StoredEvent;

public final class BuildInfoSignal extends ConfigContinuation {
    public final HashSet enabledFields;

    public BuildInfoSignal(HashSet hashSet) {
        super(ApiEndpoints.BuildInfo);
        this.enabledFields = hashSet;
    }

    @Override
    public final Serializable readValue() {
        StoredEvent storedEvent = new StoredEvent();
        if (this.enabledFields.contains(ApiEndpoints.BOARD)) {
            storedEvent.put("BOARD", Build.BOARD);
        }
        if (this.enabledFields.contains(ApiEndpoints.BOOTLOADER)) {
            storedEvent.put("BOOTLOADER", Build.BOOTLOADER);
        }
        if (this.enabledFields.contains(ApiEndpoints.BRAND)) {
            storedEvent.put("BRAND", Build.BRAND);
        }
        if (this.enabledFields.contains(ApiEndpoints.DEVICE)) {
            storedEvent.put("DEVICE", Build.DEVICE);
        }
        if (this.enabledFields.contains(ApiEndpoints.DISPLAY)) {
            storedEvent.put("DISPLAY", Build.DISPLAY);
        }
        if (this.enabledFields.contains(ApiEndpoints.FINGERPRINT)) {
            storedEvent.put("FINGERPRINT", Build.FINGERPRINT);
        }
        if (this.enabledFields.contains(ApiEndpoints.HARDWARE)) {
            storedEvent.put("HARDWARE", Build.HARDWARE);
        }
        if (this.enabledFields.contains(ApiEndpoints.ID)) {
            storedEvent.put("", Build.ID);
        }
        if (this.enabledFields.contains(ApiEndpoints.MANUFACTURER)) {
            storedEvent.put("MANUFACTURER", Build.MANUFACTURER);
        }
        if (this.enabledFields.contains(ApiEndpoints.PRODUCT)) {
            storedEvent.put("PRODUCT", Build.PRODUCT);
        }
        if (this.enabledFields.contains(ApiEndpoints.RADIO)) {
            storedEvent.put("RADIO", Build.RADIO);
        }
        return storedEvent;
    }
}
