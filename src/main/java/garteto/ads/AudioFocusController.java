package garteto.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

/**
 * A controller for an audio focus request that can be used by a {@link VideoPlayer}.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
  
  public final AudioManager audioManager;
  
  public final VideoPlayer listener;

  /**
   * A flag which indicates whether this controller wants to hold audio focus.
   *
   * <p>Focus is held while this is {@code true}, playback is not paused and audio is not
   * muted.</p>
   */
  public boolean playRequested;

  /**
   * A flag indicating whether this controller currently has focus.
   */
  public boolean hasFocus;

  /**
   * A flag indicating whether this controller is paused or not.
   */
  public boolean paused;

  /**
   * The current audio volume. A volume of 0 indicates that audio is muted. Any non-zero value
   * indicates that audio is unmuted.
   */
  public float volume = 1.0f;

  /**
   * Constructs an audio focus controller.
   *
   * @param context Context for retrieving the {@link AudioManager}
   * @param listener listener to notify if the current focus state changes
   */
  public AudioFocusController(Context context, VideoPlayer listener) {
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.listener = listener;
  }

  /**
   * Records whether focus is held after a change and notifies the listener.
   */
  @Override
  public final void onAudioFocusChange(int focusChange) {
    hasFocus = focusChange > AudioManager.AUDIOFOCUS_NONE;
    listener.onFocusChanged();
  }

  /**
   * Stops wanting focus and abandons any focus that is held.
   */
  public final void stop() {
    playRequested = false;
    updateFocus();
  }

  /**
   * Requests or abandons focus to match {@link #playRequested}, {@link #paused} and
   * {@link #volume}.
   */
  public final void updateFocus() {
    boolean hasFocusNow = playRequested && !paused && volume > 0;
    if (hasFocusNow && !hasFocus) {
      if (audioManager != null && !hasFocus) {
        hasFocus = AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this,
            AudioManager.STREAM_MUSIC, 2);
      }

      
      listener.onFocusChanged();
    } else if (!hasFocusNow && hasFocus) {
      if (audioManager != null && hasFocus) {
        // Focus is still held if abandoning it failed.
        hasFocus = AudioManager.AUDIOFOCUS_REQUEST_FAILED
            == audioManager.abandonAudioFocus(this);
      }
      listener.onFocusChanged();
    }

  }
}
