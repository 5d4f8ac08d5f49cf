package androidx.media3.exoplayer.audio;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.unity3d.coherence.ActivityLifecycleObserver;
import com.unity3d.coherence.CoherenceBridge;
import com.unity3d.coherence.CoherenceReceiver;
import com.unity3d.coherence.PlatformEventSender;

/**
 * The coherence session's registration task, run on the main thread: its lifecycle observer
 * (activity and memory events) and its receiver of system intents.
 */
public final class b implements Runnable {

    public final long handle;
    public final Application app;

    public b(long handle, Application app) {
        this.handle = handle;
        this.app = app;
    }

    @Override
    public void run() {
        ActivityLifecycleObserver observer = new ActivityLifecycleObserver(new PlatformEventSender(handle));
        app.registerActivityLifecycleCallbacks(observer);
        app.registerComponentCallbacks(observer);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        CoherenceReceiver receiver = new CoherenceReceiver(CoherenceBridge.source(handle));
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }
}
