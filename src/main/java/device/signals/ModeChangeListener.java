package device.signals;

import android.media.AudioManager;

/** Hands each audio mode change to its mode listener's observers. */
public final class ModeChangeListener implements AudioManager.OnModeChangedListener {
    public final AudioModeListener owner;

    public ModeChangeListener(AudioModeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onModeChanged(int mode) {
        owner.updateMode(mode, true);
    }
}
