/*
 * Converts track selector state to and from Bundle, chosen by kind: 0 serializes a
 * TrackGroupArray, 1 serializes a SelectionOverride, 2 rebuilds a TrackGroupArray, and any other
 * value rebuilds a SelectionOverride.
 */
package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.p;

public final class e implements p {
	public final int kind;

	public e(int i) {
		this.kind = i;
	}

	@Override // com.google.common.base.p
	public final Object apply(Object obj) {
		switch (this.kind) {
			case 0:
				return ((TrackGroupArray) obj).toBundle();
			case 1:
				return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
			case 2:
				return TrackGroupArray.fromBundle((Bundle) obj);
			default:
				return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
		}
	}
}
