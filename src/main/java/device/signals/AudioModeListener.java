/*
 * Keeps a platform mode-change listener registered on the AudioManager while at least one observer
 * is present. Adding an observer registers modeChangedListener once, on a fresh handler thread;
 * removing the last observer, or calling release, unregisters it. The active flag is read and
 * written under the object's lock, so each registration is paired with one removal.
 */
package device.signals;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

public final class AudioModeListener extends AudioBase {
    /**
     * True from a registration in dispatch until the matching removal; because it is checked under
     * the lock, repeated dispatches register only once.
     */
    public boolean active;
    public final ModeChangeListener modeChangedListener = new ModeChangeListener(this);

    public AudioModeListener(AudioManager audioManager) {
        super(audioManager);
    }

    @Override
    public final void removeListener(AudioStateObserver observer) {
        this.listeners.remove(observer);
        if (this.listeners.isEmpty()) {
            synchronized (this) {
                if (!this.active) {
                    return;
                }
                this.audioManager.removeOnModeChangedListener(this.modeChangedListener);
                this.active = false;
            }
        }
    }

    @Override
    public final void dispatch() {
        if (!this.listeners.isEmpty()) {
            synchronized (this) {
                if (this.active) {
                    return;
                }
                AudioManager audioManager = this.audioManager;
                // Any earlier handler thread is passed to quitHandlerThread before a new one is
                // started for the callbacks.
                quitHandlerThread();
                HandlerThread handlerThread = new HandlerThread("AudioStateBaseListener");
                this.handlerThread = handlerThread;
                handlerThread.start();
                Handler handler = new Handler(this.handlerThread.getLooper());
                audioManager.addOnModeChangedListener(new androidx.emoji2.text.a(handler), this.modeChangedListener);
                this.active = true;
            }
        }
    }

    @Override
    public final void addListener(AudioStateObserver observer) {
        this.listeners.add(observer);
        dispatch();
    }

    @Override
    public final void release() {
        // Observers are cleared every time, but unregistering is skipped when nothing was
        // registered.
        this.listeners.clear();
        quitHandlerThread();
        synchronized (this) {
            if (!this.active) {
                return;
            }
            this.audioManager.removeOnModeChangedListener(this.modeChangedListener);
            this.active = false;
        }
    }
}
