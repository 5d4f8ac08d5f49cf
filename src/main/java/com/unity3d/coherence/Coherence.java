package com.unity3d.coherence;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The session's platform source: the application context and the session's preferences, where
 * the system intents it receives are kept (the last action, when, and how many).
 */
public final class Coherence {

    public final Context context;
    public final SharedPreferences prefs;

    public Coherence(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public static void onSystemIntent(Coherence coherence, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        SharedPreferences prefs = coherence.prefs;
        prefs.edit()
                .putString("last_system_intent", action)
                .putLong("last_system_intent_at", System.currentTimeMillis())
                .putInt("system_intents", prefs.getInt("system_intents", 0) + 1)
                .apply();
    }
}
