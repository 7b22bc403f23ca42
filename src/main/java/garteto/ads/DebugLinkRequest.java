package garteto.ads;

import android.content.Context;

/**
 * A request to link this device for debug signals: the link code and account it is linked with,
 * and the debug info saved once it is linked.
 */
public final class DebugLinkRequest {
    public final Context context;
    public final String linkCode;
    public final String accountId;
    public final String debugInfo;

    public DebugLinkRequest(Context context, String linkCode, String accountId, String debugInfo) {
        this.context = context;
        this.linkCode = linkCode;
        this.accountId = accountId;
        this.debugInfo = debugInfo;
    }
}
