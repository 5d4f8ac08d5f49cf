package app.signals;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import device.signals.AudioFocusListener;
import device.signals.TimeoutScheduler;

/**
 * Requests audio focus using notification-event attributes. Focus-change callbacks arrive on a
 * dedicated handler thread, not the main thread.
 */
public final class AudioFocusRequester extends AudioFocusListener
{
  public AudioFocusRequest focusRequest;

  public AudioFocusRequester(AudioManager manager, TimeoutScheduler freezeHandler) {
    super(manager, freezeHandler);
  }

  @Override
  public final int isAudioActive(AudioFocusListener handler)
  {
    AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
    AudioFocusRequest.Builder audioFocusRequestBuilder = androidx.privacysandbox.ads.adservices.measurement.a.g(
            androidx.privacysandbox.ads.adservices.measurement.a.f()
                    .setAudioAttributes(audioAttributes)
    );
    // Any earlier handler thread is released before a new one starts, so repeated requests do not
    // pile up threads.
    quitHandlerThread();
    handlerThread = new HandlerThread("AudioStateBaseListener");
    handlerThread.start();
    audioFocusRequestBuilder.setOnAudioFocusChangeListener(
            handler,
            new Handler(this.handlerThread.getLooper())
    );
    focusRequest = audioFocusRequestBuilder.build();
    // Returns the AudioManager result code for the request.
    return audioManager.requestAudioFocus(focusRequest);
  }
  
  @Override
  public final void abandonFocus(AudioFocusListener handler)
  {
    AudioFocusRequest audioFocusRequest = focusRequest;
    // This does nothing when no request is held. Clearing the field makes a second abandon a
    // no-op.
    if (audioFocusRequest != null)
    {
      androidx.privacysandbox.ads.adservices.measurement.a.x(audioManager, audioFocusRequest);
      focusRequest = null;
    }
  }
}
