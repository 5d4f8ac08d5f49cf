package app.signals;

import android.content.Context;

import java.io.Serializable;

/**
 * The app set ID of one scope (app or developer): asked of the app-set service when its collector
 * starts, absent until the service answered with that scope.
 */
public final class AppSetIdSignal extends BaseSignal implements StartableSignal {
    public final Context context;
    public int scope = -1;
    public volatile String id;

    public AppSetIdSignal(Context context, zone.bi.mobile.fingerprint.api.e type) {
        super(type);
        this.context = context;
    }

    @Override
    public void start() {
        new AppSetIdQuery(context, this).start(type);
    }

    public void publish(String id) {
        this.id = id;
    }

    @Override
    public Serializable collect() {
        return id;
    }
}
