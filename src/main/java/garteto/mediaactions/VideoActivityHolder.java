/*
 * Implements VideoAdapter.VideoItemListener only by storing the owning BlurMaskFragment; there are
 * no methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.VideoAdapter;

public class VideoActivityHolder implements VideoAdapter.VideoItemListener {
    public final BlurMaskFragment owner;

    public VideoActivityHolder(BlurMaskFragment owner) {
        this.owner = owner;
    }
}
