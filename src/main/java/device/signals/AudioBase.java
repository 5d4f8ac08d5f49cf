package device.signals;

import android.media.AudioManager;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches one source of audio state and tells its observers the audio mode and whether the source
 * is active.
 */
public abstract class AudioBase {
    public final AudioManager audioManager;
    public final CopyOnWriteArraySet<AudioStateObserver> listeners = new CopyOnWriteArraySet<>();
    public HandlerThread handlerThread;
    public int mode = -1;
    public boolean active;

    public AudioBase(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public abstract void addListener(AudioStateObserver observer);

    public abstract void removeListener(AudioStateObserver observer);

    public abstract void dispatch();

    public abstract void release();

    public final void quitHandlerThread() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
    }

    public final void updateMode(int mode, boolean active) {
        if (this.mode == mode && this.active == active) {
            return;
        }
        this.mode = mode;
        this.active = active;
        Iterator<AudioStateObserver> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onAudioState(mode, active);
        }
    }

    public final void clearState() {
        mode = -1;
        active = false;
    }
}
