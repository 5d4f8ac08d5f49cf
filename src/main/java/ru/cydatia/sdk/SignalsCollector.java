package ru.cydatia.sdk;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signals of a device under test: USB debugging, developer options, an attached debugger.
 */
final class SignalsCollector extends Collector {

    SignalsCollector(Context context) {
        super(Cybertonica.Type.SIGNALS, context);
    }

    @Override
    public Object collect() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("adb", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
        json.put("developer", Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1);
        json.put("debugger", Debug.isDebuggerConnected());
        return json;
    }
}
