/*
 * Implements AudioDecoder's progress listener for an AudioCutterActivity, holding the activity it
 * is built with.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

import garteto.audio.AudioDecoder;

public class AudioCutterCallback implements AudioDecoder.ProgressListener {
    public final AudioCutterActivity activity;

    public AudioCutterCallback(AudioCutterActivity activity) {
        this.activity = activity;
    }
}
