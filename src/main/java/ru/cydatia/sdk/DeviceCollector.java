/*
 * Builds one JSON object of device facts in four traced blocks. The first covers boot time,
 * Bluetooth name, telephony and storage; the second memory and JVM figures. The third takes the
 * root-check results from TaskExecutor, blocking on its pending future first. The fourth takes
 * stat timestamps of system directories. Most reads sit in their own try so one failing read only
 * drops its own key.
 */
package ru.cydatia.sdk;

import ads_mobile_sdk.sh0;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.system.Os;
import android.system.StructStat;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceCollector extends Collector {
    public DeviceCollector(Context context) {
        super(Cybertonica.Type.DEVICE, context);
    }

    /**
     * Writes prefix + "Last" + ts + "Date" as a formatted local time. For example, prefix "data"
     * and ts "Access" give "dataLastAccessDate". A ts other than "Modify" or "Access" writes a
     * "DateError" entry instead.
     */
    public static void putFileTimestamp(String filePath, JSONObject json, String ts, String jsonFieldPrefix) throws JSONException {
        try {
            StructStat stat = Os.stat(filePath);
            long timestamp;
            if ("Modify".equals(ts)) {
                timestamp = stat.st_mtime;
            } else if ("Access".equals(ts)) {
                timestamp = stat.st_atime;
            } else {
                json.put(jsonFieldPrefix + "Last" + ts + "DateError", "unsupported attr: ".concat(ts));
                return;
            }
            // stat times are whole seconds, so they are scaled to the milliseconds Date expects.
            Date date = new Date(timestamp * 1000L);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US);
            String formattedDateString = sdf.format(date);
            json.put(jsonFieldPrefix + "Last" + ts + "Date", formattedDateString);
        } catch (Exception e) {
            // Any failure, such as stat being refused on the path, stores the exception message
            // under the key returned by sh0.n.
            json.put(sh0.n(jsonFieldPrefix, "Last", ts, "DateError"), e.getMessage());
        }
    }

    @Override
    public final Object collect() throws JSONException {
        // Each read below catches only NullPointerException, SecurityException and JSONException
        // (block2 memory query: any Exception), so other runtime exceptions propagate out of
        // collect.
        Context context = this.context;
        JSONObject deviceInfo = new JSONObject();
        PerfTracer perfTracer = PerfTracer.instance;
        perfTracer.begin("fp_device:block1");
        // Wall-clock boot time: for example, now = 1,000,000 ms and 400,000 ms since boot give
        // 600,000.
        deviceInfo.put("boot_t_ms", System.currentTimeMillis() - SystemClock.elapsedRealtime());
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            String localBluetoothName = bluetoothAdapter != null ? bluetoothAdapter.getName() : null;
            // org.json drops the key when the value is null, so a device without an adapter has no
            // bluetoothDevice entry.
            deviceInfo.put("bluetoothDevice", localBluetoothName);
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }

        // Without a telephony service the whole group of SIM and network keys is absent.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            try {
                deviceInfo.put("network_country_iso", telephony.getNetworkCountryIso());
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("network_operator", telephony.getNetworkOperator());
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("network_operator_name", telephony.getNetworkOperatorName());
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("phone_type", String.valueOf(telephony.getPhoneType()));
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("sim_country_iso", telephony.getSimCountryIso());
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("sim_operator", telephony.getSimOperator());
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("sim_operator_name", telephony.getSimOperatorName());
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("sim_state", String.valueOf(telephony.getSimState()));
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("icc_card", String.valueOf(telephony.hasIccCard()));
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
            try {
                deviceInfo.put("phones_count", String.valueOf(telephony.getPhoneCount()));
            } catch (NullPointerException | SecurityException | JSONException ignored) {
            }
        }
        try {
            // Both byte counts refer to the volume holding the data directory and are stored as
            // decimal strings.
            long totalBytes = new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
            deviceInfo.put("totalBytes", String.valueOf(totalBytes));
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        try {
            long freeBytes = new StatFs(Environment.getDataDirectory().getPath()).getFreeBytes();
            deviceInfo.put("freeBytes", String.valueOf(freeBytes));
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        perfTracer.end("fp_device:block1");

        perfTracer.begin("fp_device:block2");
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        try {
            // If the service lookup returned null, the resulting exception is swallowed and both
            // memory keys are left out.
            activityManager.getMemoryInfo(outInfo);
            deviceInfo.put("totalMemory", outInfo.totalMem);
            deviceInfo.put("availMem", outInfo.availMem);
        } catch (Exception e) {
        }

        Runtime runtime = Runtime.getRuntime();

        try {
            deviceInfo.put("availableProcessorsJVM", runtime.availableProcessors());
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        try {
            deviceInfo.put("freeMemoryJVM", runtime.freeMemory());
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        try {
            deviceInfo.put("maxMemoryJVM", runtime.maxMemory());
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        try {
            deviceInfo.put("totalMemoryJVM", runtime.totalMemory());
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        try {
            deviceInfo.put("java_vm_version", System.getProperty("java.vm.version"));
        } catch (NullPointerException | SecurityException | JSONException ignored) {
        }
        perfTracer.end("fp_device:block2");

        perfTracer.begin("fp_device:block3");
        try {
            // wait for the background root check before reading each result
            Future pending = TaskExecutor.pending;
            if (pending != null) {
                try {
                    // Interruption or a failed task is ignored, and the cached values are written
                    // whatever state they are in.
                    pending.get();
                } catch (InterruptedException | ExecutionException ignored) {}
            }
            // TaskExecutor.pending is re-read before each field, so a future replaced in the
            // meantime is also waited on.
            deviceInfo.put("rooted", TaskExecutor.cachedConfig.success);
            pending = TaskExecutor.pending;
            if (pending != null) {
                try {
                    pending.get();
                } catch (InterruptedException | ExecutionException ignored) {}
            }
            deviceInfo.put("rootedTags", TaskExecutor.cachedConfig.items);
            pending = TaskExecutor.pending;
            if (pending != null) {
                try {
                    pending.get();
                } catch (InterruptedException | ExecutionException ignored) {}
            }
            deviceInfo.put("busybox", TaskExecutor.cachedConfig.complete);
        } catch (JSONException ignored) {
        }
        perfTracer.end("fp_device:block3");

        perfTracer.begin("fp_device:block4");
        // Produces five keys: cacheLastModifyDate, dataCacheLastModifyDate,
        // dataCacheLastAccessDate, dataLastModifyDate and dataLastAccessDate, or their DateError
        // variants.
        putFileTimestamp("/cache", deviceInfo, "Modify", "cache");
        putFileTimestamp("/data/cache", deviceInfo, "Modify", "dataCache");
        putFileTimestamp("/data/cache", deviceInfo, "Access", "dataCache");
        putFileTimestamp("/data", deviceInfo, "Modify", "data");
        putFileTimestamp("/data", deviceInfo, "Access", "data");
        perfTracer.end("fp_device:block4");

        return deviceInfo;
    }
}
