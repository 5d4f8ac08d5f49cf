/*
 * Reports the device model for the DeviceModel signal, reading Build.MODEL on each call and
 * passing it through PermissionUtil.normalize.
 */
package device.signals;

import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;

public final class DeviceModelSignal extends ConfigContinuation {
    public DeviceModelSignal() {
        super(e.DeviceModel);
    }

    @Override
    public final Serializable readValue() {
        String model = Build.MODEL;
        return PermissionUtil.normalize(model);
    }
}
