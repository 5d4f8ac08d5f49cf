package device.signals;

/**
 * The focus listener's scheduled steps: 0 asks for focus again, 1 re-reads the audio mode while
 * another app holds focus, 2 ends that minute and marks the source inactive.
 */
public final class AudioFocusTask implements Runnable {
    public final AudioFocusListener listener;
    public final int kind;

    public AudioFocusTask(AudioFocusListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioFocusListener listener = this.listener;
        switch (kind) {
            case 0:
                listener.requestFocus();
                return;
            case 1:
                listener.updateMode(listener.audioManager.getMode(), true);
                return;
            default:
                listener.updateMode(listener.audioManager.getMode(), false);
        }
    }
}
