/*
 * Pairs a Tag with an optional AdInfoParcel. The one-argument constructor leaves adInfo null, so
 * readers must check it.
 */
package garteto.ads;

import javax.annotation.Nullable;

public final class ResultHolder2 {
    @Nullable
    public final AdInfoParcel adInfo;
    public final Tag tag;

    public ResultHolder2(Tag tag) {
        this.tag = tag;
        this.adInfo = null;
    }

    public ResultHolder2(Tag tag, @Nullable AdInfoParcel adInfo) {
        this.tag = tag;
        this.adInfo = adInfo;
    }
}
