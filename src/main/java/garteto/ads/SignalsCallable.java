package garteto.ads;

import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.Callable;

/**
 * Reads the device's audio state for the volume signal. The app sets no app volume, so the
 * default one (full, not muted) is reported.
 */
public final class SignalsCallable implements Callable<VolumeStateBundle> {
    public final ContextSignalsProvider provider;

    public SignalsCallable(ContextSignalsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final VolumeStateBundle call() {
        AudioManager audioManager = (AudioManager) this.provider.context.getSystemService(Context.AUDIO_SERVICE);
        return new VolumeStateBundle(audioManager.getMode(), audioManager.isSpeakerphoneOn(), audioManager.isMusicActive(),
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), audioManager.getRingerMode(),
                audioManager.getStreamVolume(AudioManager.STREAM_RING), 1.0f, false);
    }
}
