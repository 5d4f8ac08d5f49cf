package ru.cydatia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The battery's last state as the system broadcasts it: level, scale, status, plug.
 */
final class BatteryCollector extends Collector {

    BatteryCollector(Context context) {
        super(Cybertonica.Type.BATTERY, context);
    }

    @Override
    public Object collect() throws JSONException {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("level", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
        json.put("scale", battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
        json.put("status", battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        json.put("plugged", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
        return json;
    }

    @Override
    public Object track() throws JSONException {
        return collect();
    }
}
