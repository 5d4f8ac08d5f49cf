package app.signals;

import android.content.Context;

import com.google.android.gms.appset.AppSet;

/** Asks the app-set service for the app set ID and hands the answer to its signal. */
public final class AppSetIdQuery {
    public final Context context;
    public final AppSetIdSignal signal;

    public AppSetIdQuery(Context context, AppSetIdSignal signal) {
        this.context = context;
        this.signal = signal;
    }

    public void start(zone.bi.mobile.fingerprint.api.e scope) {
        AppSet.getClient(context).getAppSetIdInfo().addOnSuccessListener(new AppSetIdListener(this, scope));
    }
}
