/*
 * Forwards each broadcast it receives to the static Coherence handler, which is passed the stored
 * instance. The context argument is not used.
 */
package com.unity3d.coherence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands every received broadcast intent to {@link Coherence}. */
public final class CoherenceReceiver extends BroadcastReceiver {

    public final Coherence coherence;

    public CoherenceReceiver(Coherence coherence) {
        this.coherence = coherence;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Coherence.onSystemIntent(coherence, intent);
    }
}
