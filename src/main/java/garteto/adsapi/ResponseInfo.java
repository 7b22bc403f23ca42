package garteto.adsapi;

import garteto.ads.RemoteVersionInfo;

/**
 * The info of the response an ad was loaded from, as the remote ad manager reports it.
 */
public final class ResponseInfo {
    public final RemoteVersionInfo info;

    public ResponseInfo(final RemoteVersionInfo info) {
        this.info = info;
    }
}
