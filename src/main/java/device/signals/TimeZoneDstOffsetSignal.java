/*
 * Reports the default time zone's current daylight saving offset, in minutes, as a string.
 */
package device.signals;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;

import zone.bi.mobile.fingerprint.api.e;

public final class TimeZoneDstOffsetSignal extends ConfigContinuation {
    public TimeZoneDstOffsetSignal() {
        super(e.TimeZoneDSTOffset);
    }

    @Override
    public final Serializable readValue() {
        TimeZone timeZone = TimeZone.getDefault();
        // DST offset in minutes, 0 outside daylight time
        long offsetMinutes = 0;
        if (timeZone.inDaylightTime(new Date())) {
            // getDSTSavings is in milliseconds, so 3600000 becomes "60"; outside daylight time the
            // result stays "0".
            offsetMinutes = timeZone.getDSTSavings() / 60000L;
        }
        return String.valueOf(offsetMinutes);
    }
}
