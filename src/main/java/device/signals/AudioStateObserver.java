package device.signals;

/**
 * Receives the audio mode and the active flag each time either changes.
 */
public class AudioStateObserver {
    public boolean focusRequestFailed;
    public int mode = -1;
    public boolean active;

    public void onAudioState(int mode, boolean active) {
        this.mode = mode;
        this.active = active;
    }
}
