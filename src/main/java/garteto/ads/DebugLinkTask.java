/*
 * Runs one debug-link attempt from the fields of a DebugLinkRequest, then either confirms success
 * to the user or reports the failure.
 */
package garteto.ads;

import android.content.Context;
import android.text.TextUtils;
import garteto.core.ServiceLocator;

public final class DebugLinkTask implements Runnable {
    public final DebugLinkRequest target;

    public DebugLinkTask(DebugLinkRequest request) {
        this.target = request;
    }

    @Override
    public final void run() {
        DebugLinkRequest request = this.target;
        EventBusHelper eventBusHelper = ServiceLocator.instance.eventBusHelper;
        Context context = request.context;
        String linkCode = request.linkCode;
        String accountId = request.accountId;
        String debugInfo = request.debugInfo;
        // Captured before tryLink so the check below sees the state from before this attempt.
        // Debug info is saved only on a first link and only when that info is non-empty.
        boolean linked = eventBusHelper.isLinked();
        if (eventBusHelper.tryLink(context, linkCode, accountId)) {
            if (!linked && !TextUtils.isEmpty(debugInfo)) {
                eventBusHelper.saveDebugInfo(context, accountId, debugInfo, linkCode);
            }
            AdLog.info("Device is linked for debug signals.");
            eventBusHelper.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
            return;
        }
        eventBusHelper.reportLinkFailure(context, linkCode, accountId);
    }
}
