/*
 * A BroadcastReceiver that passes each non-null Intent to an IntentHandlerReference, together with
 * whether it is the initial sticky broadcast.
 */
package ru.fp.sdk.corext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentReceiver extends BroadcastReceiver {
    public final IntentHandlerReference callback;

    public IntentReceiver(IntentHandlerReference callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents are dropped without calling the handler.
        if(intent != null) {
            Boolean isInitialSticky = isInitialStickyBroadcast();
            this.callback.invoke(intent, isInitialSticky);
        }
    }
}
