package ru.cydatia.sdk;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;

/**
 * One data source of the SDK. collect gives its fingerprint data, track its tracking data (null when
 * it has none); the listening and activity calls let a source follow the app.
 */
abstract class Collector {
    public final Cybertonica.Type type;
    public final Context context;

    Collector(Cybertonica.Type type, Context context) {
        this.type = type;
        this.context = context;
    }

    public Object collect() throws JSONException {
        return null;
    }

    public Object track() throws JSONException {
        return null;
    }

    public void startListening() {
    }

    public void stopListening() {
    }

    public void onAppStateChanged(int appState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }
}
