/*
 * Ties audio focus to observer registration: adding an observer dispatches a focus request, and
 * removing the last one or calling release abandons focus if it is held. A failed request,
 * signalled by isAudioActive returning 0, posts delayed AudioFocusTask retries on a handler thread
 * created when first needed. After too many failures, every observer gets focusRequestFailed set.
 * A focus change updates the mode and restarts the shared TimeoutScheduler, so AudioFocusTask
 * callbacks tick for about a minute before an expire task runs.
 */
package device.signals;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class AudioFocusListener extends AudioBase implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Created by the first scheduleRetry that posts a task, then reused for later retries; null
     * until then.
     */
    public Handler handler;
    /**
     * Set only by a successful requestFocus and cleared wherever focus is abandoned, so each held
     * focus is abandoned once.
     */
    public boolean focusHeld;
    /**
     * Counts failed attempts since the last dispatch; dispatch resets it and scheduleRetry raises
     * it.
     */
    public int retryCount;
    public final TimeoutScheduler timeoutTask;

    public AudioFocusListener(AudioManager audioManager, TimeoutScheduler timeoutScheduler) {
        super(audioManager);
        this.timeoutTask = timeoutScheduler;
    }

    @Override
    public final void removeListener(AudioStateObserver observer) {
        this.listeners.remove(observer);
        if (this.listeners.isEmpty() && this.focusHeld) {
            abandonFocus(this);
            this.focusHeld = false;
        }
    }

    @Override
    public final void dispatch() {
        if (!this.listeners.isEmpty()) {
            // Resetting here gives every new dispatch a fresh retry budget.
            this.retryCount = 0;
            requestFocus();
        }
    }

    public abstract void abandonFocus(AudioFocusListener audioFocusListener);

    @Override
    public final void addListener(AudioStateObserver observer) {
        this.listeners.add(observer);
        dispatch();
    }

    public abstract int isAudioActive(AudioFocusListener audioFocusListener);

    @Override
    public final void release() {
        this.listeners.clear();
        quitHandlerThread();
        this.timeoutTask.cancel();
        if (this.focusHeld) {
            abandonFocus(this);
            this.focusHeld = false;
        }
    }

    /**
     * Synchronized so only one thread requests at a time; when focus is already held the call does
     * nothing.
     */
    public final synchronized void requestFocus() {
        if (!this.focusHeld) {
            int status = isAudioActive(this);
            // Any nonzero result from the abstract call counts as success; 0 means the request
            // failed.
            if (status != 0) {
                this.focusHeld = true;
            } else {
                scheduleRetry();
            }
        }
    }

    public final void scheduleRetry() {
        int i = this.retryCount + 1;
        this.retryCount = i;
        // Counts 1 to 5 each post a retry 10 s later; the sixth failure since dispatch posts
        // nothing and marks the observers instead.
        if (i < 6) {
            if (this.handler == null) {
                quitHandlerThread();
                HandlerThread handlerThread = new HandlerThread("AudioStateBaseListener");
                this.handlerThread = handlerThread;
                handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper());
            }
            this.handler.postDelayed(new AudioFocusTask(this, 0), 10000L);
            return;
        }
        // retries exhausted: mark every observer as failed
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((AudioStateObserver) it.next()).focusRequestFailed = true;
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        int mode = this.audioManager.getMode();
        updateMode(mode, true);
        TimeoutScheduler timeoutScheduler = this.timeoutTask;
        // Cancelling first shuts down any executor left from an earlier change, so ticks from the
        // old deadline stop.
        timeoutScheduler.cancel();
        AudioFocusTask onTick = new AudioFocusTask(this, 1);
        AudioFocusTask onExpire = new AudioFocusTask(this, 2);
        timeoutScheduler.cancel();
        // The callbacks are assigned only after cancel(), because cancel() sets both to null and
        // would wipe them.
        timeoutScheduler.onTimeout = onTick;
        timeoutScheduler.onRelease = onExpire;
        // tick every second for one minute
        timeoutScheduler.deadline = System.currentTimeMillis() + 60000L;
        (timeoutScheduler.executor = Executors.newSingleThreadScheduledExecutor())
                .scheduleWithFixedDelay(timeoutScheduler.ticker, 0L, 1000L, TimeUnit.MILLISECONDS);
    }
}
