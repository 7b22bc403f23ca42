/*
 * Immutable native-ad request settings, built by filling the public fields of the nested Builder
 * and calling build. The constructor copies each Builder field into a final field, so later
 * changes to the Builder's primitives leave a built instance alone. videoOptions is copied as a
 * reference, so both point to the same PlaybackOptions object.
 */
package garteto.nativeads;

import garteto.adapi.PlaybackOptions;

public final class AdRequestOptions
{
    /**
     * The marker argument is never read; build always passes null for it.
     */
    public AdRequestOptions(Builder builder, BuildMarker marker)
    {
        returnUrls = builder.returnUrls;
        adChoicesPlacement = builder.adChoicesPlacement;
        mediaAspectRatio = builder.mediaAspectRatio;
        startMuted = builder.startMuted;
        imageOrientation = builder.imageOrientation;
        videoOptions = builder.videoOptions;
        customControls = builder.customControls;
    }

    public final int adChoicesPlacement;
    public final boolean customControls;
    public final int imageOrientation;
    public final int mediaAspectRatio;
    public final boolean returnUrls;
    public final boolean startMuted;
    public final PlaybackOptions videoOptions;

    public static final class Builder
    {

        public final AdRequestOptions build()
        {
            return new AdRequestOptions(this, null);
        }

        public boolean returnUrls;
        public int adChoicesPlacement;
        public int mediaAspectRatio;
        public boolean startMuted;
        public int imageOrientation;
        public PlaybackOptions videoOptions;
        public boolean customControls;

        /**
         * Defaults when a field is not set: adChoicesPlacement -1, mediaAspectRatio 0,
         * imageOrientation 1, both flags false, and videoOptions null, since it is left
         * unassigned.
         */
        public Builder()
        {
            returnUrls = false;
            adChoicesPlacement = -1;
            mediaAspectRatio = 0;
            startMuted = false;
            imageOrientation = 1;
            customControls = false;
        }
    }

}
