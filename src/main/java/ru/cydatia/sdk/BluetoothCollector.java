package ru.cydatia.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether the device has Bluetooth and whether it is on; nothing without the permission.
 */
final class BluetoothCollector extends Collector {

    BluetoothCollector(Context context) {
        super(Cybertonica.Type.BLUETOOTH, context);
    }

    @Override
    public Object collect() throws JSONException {
        if (!SdkUtils.hasPermission(context, "android.permission.BLUETOOTH")
                && !SdkUtils.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        JSONObject json = new JSONObject();
        json.put("present", adapter != null);
        json.put("enabled", adapter != null && adapter.isEnabled());
        return json;
    }
}
