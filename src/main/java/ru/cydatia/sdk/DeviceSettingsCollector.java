/*
 * Reads five system settings from the Secure and Global tables into a JSON object.
 * getSecureSetting and getGlobalSetting differ only in the table they query. Each converts the raw
 * value to an integer, string, float or boolean, chosen through SettingTypeMap.table.
 */
package ru.cydatia.sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceSettingsCollector extends Collector {
    public DeviceSettingsCollector(Context context) {
        super(Cybertonica.Type.DEVICE_SETTINGS, context);
    }

    @Override
    public final Object collect() throws JSONException {
        JSONObject json = new JSONObject();
        // A null result removes the key in org.json, so unset settings do not appear in the
        // output.
        json.put("accessibility_enabled", getSecureSetting(4, "accessibility_enabled"));
        json.put("enabled_accessibility_services", getSecureSetting(2, "enabled_accessibility_services"));
        json.put("install_non_market_apps", getSecureSetting(4, "install_non_market_apps"));
        json.put("development_settings_enabled", getGlobalSetting(4, "development_settings_enabled"));
        json.put("http_proxy", getGlobalSetting(2, "http_proxy"));
        return json;
    }

    /**
     * The case is SettingTypeMap.table at the index u.c returns for type. Case 4 maps the string
     * "1" to true and any other string to false. An absent string or an unmatched case gives null,
     * and so does a missing setting read as int or float, which throws SettingNotFoundException.
     */
    public final Object getGlobalSetting(int type, String name) {
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            switch (SettingTypeMap.table[com.airbnb.lottie.u.c(type)]) {
                case 1:
                    return Integer.valueOf(Settings.Global.getInt(contentResolver, name));
                case 2:
                    return Settings.Global.getString(contentResolver, name);
                case 3:
                    return Float.valueOf(Settings.Global.getFloat(contentResolver, name));
                case 4:
                    String string = Settings.Global.getString(contentResolver, name);
                    if (string != null) {
                        return string.equals("1");
                    }
                    break;
            }
            return null;
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }

    /**
     * Same conversion as getGlobalSetting, applied to the Secure settings table.
     */
    public final Object getSecureSetting(int type, String name) {
        ContentResolver contentResolver = this.context.getContentResolver();
        try {
            switch (SettingTypeMap.table[com.airbnb.lottie.u.c(type)]) {
                case 1:
                    return Integer.valueOf(Settings.Secure.getInt(contentResolver, name));
                case 2:
                    return Settings.Secure.getString(contentResolver, name);
                case 3:
                    return Float.valueOf(Settings.Secure.getFloat(contentResolver, name));
                case 4:
                    String string = Settings.Secure.getString(contentResolver, name);
                    if (string != null) {
                        return string.equals("1");
                    }
                    break;
            }
            return null;
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
