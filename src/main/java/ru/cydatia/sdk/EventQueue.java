package ru.cydatia.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored state between sessions (fingerprint history and times), in its own preferences.
 */
public final class EventQueue {
    public final SharedPreferences preferences;

    public EventQueue(Context context) {
        this.preferences = context.getSharedPreferences("CYBERTONICA_EVENTS", Context.MODE_PRIVATE);
    }
}
