package garteto.ads;

import java.io.IOException;

/**
 * Sources that can't be merged: reason 0 means a source has more than one window, 1 that their
 * period counts differ.
 */
public final class ChannelFailure extends IOException {
    public final int reason;

    public ChannelFailure(int reason) {
        this.reason = reason;
    }
}
