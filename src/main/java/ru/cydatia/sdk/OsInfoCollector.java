/*
 * Builds a JSON snapshot of the OS and build for the OS collector type, reading static Build and
 * Build.VERSION fields plus the default locale's language and the first configured locale of the
 * context's resources. The hardware serial is passed through DeviceInfo.md5Hex before it is
 * stored, and the radio version is added only when one is reported.
 */
package ru.cydatia.sdk;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OsInfoCollector extends Collector {
    public OsInfoCollector(Context context) {
        super(Cybertonica.Type.OS, context);
    }

    @Override
    public final Object collect() throws JSONException {
        JSONObject osInfo = new JSONObject();
        osInfo.put("systemVersion", Build.VERSION.SDK_INT);
        String release = Build.VERSION.RELEASE;
        osInfo.put("release", release);
        osInfo.put("defaultLocale", Locale.getDefault().getLanguage());
        // Takes the first entry of the configured locale list, which ranks above the rest in the
        // user's preference.
        osInfo.put("localeIdentifier", context.getResources().getConfiguration().getLocales().get(0));

        osInfo.put("model", Build.MODEL);
        osInfo.put("board", Build.BOARD);
        osInfo.put("bootloader", Build.BOOTLOADER);
        osInfo.put("brand", Build.BRAND);
        osInfo.put("device", Build.DEVICE);
        osInfo.put("display", Build.DISPLAY);
        osInfo.put("fingerprint", Build.FINGERPRINT);
        osInfo.put("hardware", Build.HARDWARE);
        osInfo.put("id", Build.ID);
        osInfo.put("manufacturer", Build.MANUFACTURER);
        osInfo.put("product", Build.PRODUCT);
        osInfo.put("tags", Build.TAGS);
        osInfo.put("time", Build.TIME);
        osInfo.put("type", Build.TYPE);
        osInfo.put("user", Build.USER);

        osInfo.put("host", Build.HOST);

        //noinspection deprecation
        osInfo.put("cpu_abi", Build.CPU_ABI);
        //noinspection deprecation
        osInfo.put("cpu_abi2", Build.CPU_ABI2);

        osInfo.put("version_codename", Build.VERSION.CODENAME);
        osInfo.put("version_incremental", Build.VERSION.INCREMENTAL);
        // Same value as "release", stored under a second key.
        osInfo.put("releaseVersion", release);

        //noinspection deprecation
        osInfo.put("serialHash", DeviceInfo.md5Hex(Build.SERIAL));

        osInfo.put("version_preview_sdk_int", Build.VERSION.PREVIEW_SDK_INT);
        osInfo.put("version_security_patch", Build.VERSION.SECURITY_PATCH);
        // Each ABI list becomes a JSON array, empty when the device supports no ABI of that width.
        osInfo.put("supported_32_bit_abis", new JSONArray(Build.SUPPORTED_32_BIT_ABIS));
        osInfo.put("supported_64_bit_abis", new JSONArray(Build.SUPPORTED_64_BIT_ABIS));

        // The key is present only when a baseband version is reported.
        if (Build.getRadioVersion() != null) {
            osInfo.put("radioVersion", Build.getRadioVersion());
        }

        return osInfo;
    }
}
