/*
 * Immutable snapshot of audio state. fill copies each captured value into the Bundle passed as the
 * Object argument, using short fixed keys, with the app's volume and mute state under longer
 * android_app keys.
 */
package garteto.ads;

import android.os.Bundle;

public final class VolumeStateBundle implements BundleSetter {
    public final int audioMode;
    public final float appVolume;
    public final boolean appMuted;
    public final int mediaVolume;
    public final int ringerMode;
    public final int ringerVolume;
    public final boolean silentPlay;
    public final boolean speakerOn;

    public VolumeStateBundle(int audioMode2, boolean speakerOn2, boolean silentPlay2, int mediaVolume2, int ringerMode2, int ringerVolume2, float appVolume2, boolean appMuted2) {
        this.audioMode = audioMode2;
        this.speakerOn = speakerOn2;
        this.silentPlay = silentPlay2;
        this.mediaVolume = mediaVolume2;
        this.ringerMode = ringerMode2;
        this.ringerVolume = ringerVolume2;
        this.appVolume = appVolume2;
        this.appMuted = appMuted2;
    }

    @Override
    public final void fill(Object bundleObj) {
        Bundle bundle = (Bundle) bundleObj;
        bundle.putInt("am", this.audioMode);
        // Keys do not follow field names, so speakerOn is written as "ma". Readers of the Bundle
        // must use these exact strings.
        bundle.putBoolean("ma", this.speakerOn);
        bundle.putBoolean("sp", this.silentPlay);
        bundle.putInt("muv", this.mediaVolume);
        bundle.putInt("rm", this.ringerMode);
        bundle.putInt("riv", this.ringerVolume);
        // The app volume is written as a float, unlike the integer device volumes above.
        bundle.putFloat("android_app_volume", this.appVolume);
        bundle.putBoolean("android_app_muted", this.appMuted);
    }
}
