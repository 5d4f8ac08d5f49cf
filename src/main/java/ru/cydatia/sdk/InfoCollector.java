package ru.cydatia.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK and the host app: SDK version, app package and version.
 */
final class InfoCollector extends Collector {

    InfoCollector(Context context) {
        super(Cybertonica.Type.CYBERTONICA_INFO, context);
    }

    @Override
    public Object collect() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sdkVersion", Cybertonica.sharedInstance.getSdkVersion());
        json.put("packageName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("appVersion", info.versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return json;
    }
}
