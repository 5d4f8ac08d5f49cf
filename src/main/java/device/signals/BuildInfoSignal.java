/*
 * Collects the enabled Build constants into one result for the BuildInfo signal. The caller's
 * enabledFields decides which of the eleven fields are read. Each field is added under a key
 * spelled like its Build field, and an empty set yields an empty result.
 */
package device.signals;

import android.os.Build;

import java.io.Serializable;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.e;
import zone.bi.mobile.fingerprint.api.serialize.model.a;

public final class BuildInfoSignal extends ConfigContinuation {
    /**
     * Holds e values; a field is reported only when its constant is present, and values not tested
     * below have no effect.
     */
    public final HashSet enabledFields;

    public BuildInfoSignal(HashSet hashSet) {
        super(e.BuildInfo);
        this.enabledFields = hashSet;
    }

    @Override
    public final Serializable readValue() {
        // A new result object is made on each call, so nothing carries over between reads; fields
        // are added in a fixed order from BOARD to RADIO.
        a storedEvent = new a();
        if (this.enabledFields.contains(e.BOARD)) {
            storedEvent.put("BOARD", Build.BOARD);
        }
        if (this.enabledFields.contains(e.BOOTLOADER)) {
            storedEvent.put("BOOTLOADER", Build.BOOTLOADER);
        }
        if (this.enabledFields.contains(e.BRAND)) {
            storedEvent.put("BRAND", Build.BRAND);
        }
        if (this.enabledFields.contains(e.DEVICE)) {
            storedEvent.put("DEVICE", Build.DEVICE);
        }
        if (this.enabledFields.contains(e.DISPLAY)) {
            storedEvent.put("DISPLAY", Build.DISPLAY);
        }
        if (this.enabledFields.contains(e.FINGERPRINT)) {
            storedEvent.put("FINGERPRINT", Build.FINGERPRINT);
        }
        if (this.enabledFields.contains(e.HARDWARE)) {
            storedEvent.put("HARDWARE", Build.HARDWARE);
        }
        if (this.enabledFields.contains(e.ID)) {
            storedEvent.put("ID", Build.ID);
        }
        if (this.enabledFields.contains(e.MANUFACTURER)) {
            storedEvent.put("MANUFACTURER", Build.MANUFACTURER);
        }
        if (this.enabledFields.contains(e.PRODUCT)) {
            storedEvent.put("PRODUCT", Build.PRODUCT);
        }
        if (this.enabledFields.contains(e.RADIO)) {
            storedEvent.put("RADIO", Build.RADIO);
        }
        return storedEvent;
    }
}
