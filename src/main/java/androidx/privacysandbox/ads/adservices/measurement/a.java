package androidx.privacysandbox.ads.adservices.measurement;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

/**
 * The program's outlined calls to platform APIs newer than its minimum SDK (device signals' SIM
 * and audio focus readers call them).
 */
public final class a {
    private a() {
    }

    /** The IMEI of slot 0 (a two-slot device). */
    public static String l(TelephonyManager telephonyManager) {
        return telephonyManager.getImei(0);
    }

    /** A new focus request for transient focus that lets others duck. */
    public static AudioFocusRequest.Builder f() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    /** The builder handed through as its platform type. */
    public static AudioFocusRequest.Builder g(AudioFocusRequest.Builder builder) {
        return builder;
    }

    /** Gives up the focus request. */
    public static int x(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
