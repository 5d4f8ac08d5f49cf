/*
 * Builds a nested map of the device's displays from a DisplayInfoReader. Each entry of the
 * reader's display list is stored as a pair of values under its position. getSerializable just
 * runs collect again, so every call reads the reader afresh.
 */
package device.signals;

import androidx.core.util.Pair;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;
import zone.bi.mobile.fingerprint.api.serialize.model.a;

public final class DisplayInfo extends ConfigContinuation {

	public final DisplayInfoReader source;
	/**
	 * Both keys come from SignalUtils.decodeString once, at class initialization, and are shared
	 * by every entry map.
	 */
	public static final String indexKey = SignalUtils.decodeString(new byte[]{});
	public static final String valueKey = SignalUtils.decodeString(new byte[]{});

	public DisplayInfo(DisplayInfoReader reader) {
		super(e.ShareScreenInfo);
		this.source = reader;
	}

	@Override
	public final Serializable getSerializable() {
		return collect();
	}

	@Override
	public final a collect() {
		a displayInfo = new a();
		// With no DisplayManager, or with zero or one display, the map stays empty, and at most
		// seven entries are ever written. Example: nine list entries give keys 0 to 5 from entries
		// 0 to 5, and key 6 from entry 8.
		if (source.displayManager != null && source.displayManager.getDisplays().length > 1) {
			for (int index = 0; index < source.getDisplayList().size(); index += 1) {
				a hashMap2 = new a();
				// From the seventh entry on only the last display is stored
				if (index >= 6) {
					int lastIndex = source.getDisplayList().size() - 1;
					hashMap2.put(indexKey, (Serializable) ((Pair) source.getDisplayList().get(lastIndex)).first);
					hashMap2.put(valueKey, (Serializable) ((Pair) source.getDisplayList().get(lastIndex)).second);
					displayInfo.put(String.valueOf(index), hashMap2);

					break;
				}

				hashMap2.put(indexKey, (Serializable) ((Pair) source.getDisplayList().get(index)).first);
				hashMap2.put(valueKey, (Serializable) ((Pair) source.getDisplayList().get(index)).second);
				displayInfo.put(String.valueOf(index), hashMap2);
			}
		}

		return displayInfo;
	}
}
