/*
 * Reports the time since boot, deep sleep included, as a string of whole seconds. For example,
 * 3,725,400 ms gives "3725".
 */
package device.signals;

import android.os.SystemClock;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;

public final class BootTimeInfo extends ConfigContinuation {
	public BootTimeInfo() {
		super(e.AgentBootTime);
	}

	@Override
	public final Serializable collect() {
		return String.valueOf(SystemClock.elapsedRealtime() / 1000L);
	}
}
