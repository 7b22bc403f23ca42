/*
 * Holds a sorted copy of a list of audio encoding values and a channel count that the constructor
 * fixes at 2. The equals, hashCode and toString methods all work from these two fields, so two
 * instances built from the same encodings in any order compare equal.
 */
package garteto.ads;

import android.annotation.TargetApi;

import java.util.Arrays;

@TargetApi(21)
public final class AudioCapabilities {

    static {
        new AudioCapabilities(new int[]{2});
    }

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings) {
        // Copying before sorting leaves the caller's array untouched; for example, {5, 2} becomes
        // {2, 5} only in this copy.
        this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = 2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) other;
        return Arrays.equals(supportedEncodings, audioCapabilities.supportedEncodings)
                && maxChannelCount == audioCapabilities.maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(supportedEncodings);
    }

    @Override
    public String toString() {
        return "AudioCapabilities[maxChannelCount=" + maxChannelCount + ", supportedEncodings="
                + Arrays.toString(supportedEncodings) + "]";
    }

}
