/*
 * Builds device identifiers from build properties, sensors, storage size and a DRM unique ID,
 * caching results in static fields. getDeviceHash joins three-character MD5 prefixes into a
 * fixed-length string, using runs of zeros where a part is unavailable. getAndroidId reads the
 * platform setting once and caches it. getDrmId is run by another task, which stores the result in
 * drmId and then releases initLatch, so code that needs drmId can wait on the latch.
 */
package ru.cydatia.sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public abstract class DeviceInfo {

    public static String deviceId;
    public static String deviceHash;
    public static String androidId;
    public static String drmId;

    // released once drmId has been resolved
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    /**
     * Builds n '0' characters by replacing a zero-filled char array's contents; n of 0 gives an
     * empty string.
     */
    public static String nZeroes(int n) {
        return new String(new char[n]).replace("\0", "0");
    }

    /**
     * Seven three-character prefixes make 21 characters, so the 21 zeros for a missing sensor keep
     * the length fixed.
     */
    public static String sensorFingerprint(Sensor s) {

        if (s == null) {
            return nZeroes(21);
        }

        // Floats are formatted to ten decimals with the default locale, so the decimal separator
        // follows that locale.
        return    md5Hex(s.getName()).substring(0, 3)                         // 3
                + md5Hex(String.valueOf(s.getVendor())).substring(0, 3)       // 3
                + md5Hex(String.format("%.10f", s.getMaximumRange())).substring(0, 3) // 3
                + md5Hex(String.format("%.10f", s.getPower())).substring(0, 3)        // 3
                + md5Hex(String.valueOf(s.getMinDelay())).substring(0, 3)     // 3
                + md5Hex(String.valueOf(s.getResolution())).substring(0, 3)   // 3
                + md5Hex(String.valueOf(s.getVersion())).substring(0, 3);     // 3
                                                                              //21
    }

    public static String md5Hex(String in) {

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(in.hashCode());
        }
        digest.update(in.getBytes());
        return toHex(digest.digest());
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first; for example byte 0xA5 becomes
     * "a5", and a 16-byte MD5 digest gives 32 characters.
     */
    public static String toHex(byte[] in) {
        final char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[in.length * 2];
        for (int j = 0; j < in.length; j++) {
            int v = in[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public static String getAndroidId(Context context) {

        // Cached after the first read, but a null result is not cached, so the next call reads the
        // setting again.
        if (androidId != null) {
            return androidId;
        }

        final ContentResolver cr = context.getContentResolver();
        androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        return androidId;
    }

    public static String getDeviceHash(Context context) {

        // Same caching rule: a failed build stores null, so the next call retries.
        if (deviceHash != null) {
            return deviceHash;
        }

        String hash;
        try {
            StringBuilder out = new StringBuilder();

            // Eight 3-character prefixes give 24 characters; the two sensors add 42 and storage
            // adds 3, for 69 in total.
            out.append(md5Hex(Build.BOARD).substring(0, 3)       + "");
            out.append(md5Hex(Build.BRAND).substring(0, 3)       + "");
            out.append(md5Hex(Build.DEVICE).substring(0, 3)      + "");
            out.append(md5Hex(Build.HARDWARE).substring(0, 3)    + "");
            out.append(md5Hex(Build.MANUFACTURER).substring(0, 3)+ "");
            out.append(md5Hex(Build.MODEL).substring(0, 3)       + "");
            out.append(md5Hex(Build.PRODUCT).substring(0, 3)     + "");
            out.append(md5Hex(Build.SERIAL).substring(0, 3)      + "");

            try {
                SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                if (manager != null) {
                    Sensor acc = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    Sensor giro = manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                    out.append(sensorFingerprint(acc));
                    out.append(sensorFingerprint(giro));
                } else {
                    // 42 zeros stand in for the two 21-character sensor fingerprints.
                    out.append(nZeroes(42));
                }
            } catch (Exception e) {
                out.append(nZeroes(42));
            }

            try {
                StatFs stats = new StatFs(Environment.getDataDirectory().getPath());
                out.append(md5Hex(String.valueOf(stats.getTotalBytes())).substring(0, 3)); // 3
            } catch (Exception e) {
                out.append(nZeroes(3));
            }

            hash = out.toString();
        } catch (Exception e) {
            // Any failure outside the separately guarded sensor and storage parts yields a null
            // hash.
            SdkUtils.logError("Cannot generate device_hash", e);
            hash = null;
        }

        deviceHash = hash;
        return hash;
    }

    public static String getDrmId() {

        String out = null;

        MediaDrm drm = null;
        try {
            final UUID cybertonica_uuid = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
            drm = new MediaDrm(cybertonica_uuid);
            byte[] drmUid = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            // Only the SHA-256 of the DRM unique ID leaves this method, as 64 hex characters.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(drmUid);
            if (Build.VERSION.SDK_INT >= 28) {
                drm.release();
            } else {
                drm.release();
            }
            return toHex(digest.digest());
        } catch (Exception ignored) {
            // On any failure, such as an unsupported scheme, the DRM object is released if it was
            // created and null is returned.
            if (drm != null) {
                drm.release();
            }
        }

        return out;
    }
}
