package device.signals;

import android.os.SystemClock;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class BootTimeInfo extends ConfigContinuation {
	public BootTimeInfo() {
		super(ParameterType.AgentBootTime);
	}

	@Override
	public final Serializable collect() {
		return String.valueOf(SystemClock.elapsedRealtime() / 1000L);
	}
}
