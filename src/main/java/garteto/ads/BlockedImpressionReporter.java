/*
 * Builds an event that records a blocked impression and hands it to a connection helper. The event
 * carries the app's package name and a nested reason message holding the caller's detail and the
 * background reason. The helper is created from the stored context and looper, and connect() is
 * called on it. Each call builds fresh builders, so no message state is shared between reports.
 */
package garteto.ads;

import android.content.Context;
import android.os.Looper;

public final class BlockedImpressionReporter {
    public final Context context;
    public final Looper looper;

    public BlockedImpressionReporter(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void reportBlocked(String detail) {
        GeneratedMessage.Builder newBuilder = (BlockedImpressionEvent.Builder) BlockedImpressionEvent.DEFAULT_INSTANCE.createBuilder();
        String packageName = this.context.getPackageName();
        // Every setter below is preceded by this guard: if the builder has already produced a
        // message, it is made mutable again and marked unbuilt, so the next write goes to a
        // mutable instance.
        if (newBuilder.isBuilt) {
            newBuilder.ensureMutable();
            newBuilder.isBuilt = false;
        }
        BlockedImpressionEvent.setPackageName((BlockedImpressionEvent) newBuilder.instance, packageName);
        BlockedImpressionEvent.EventType eventType = BlockedImpressionEvent.EventType.BLOCKED_IMPRESSION;
        if (newBuilder.isBuilt) {
            newBuilder.ensureMutable();
            newBuilder.isBuilt = false;
        }
        BlockedImpressionEvent.setType((BlockedImpressionEvent) newBuilder.instance, eventType);
        // The reason message has its own builder and is finished separately, then embedded in the
        // outer event by setBlockReason.
        GeneratedMessage.Builder newBuilder2 = (BlockReasonDetail.Builder) BlockReasonDetail.DEFAULT_INSTANCE.createBuilder();
        if (newBuilder2.isBuilt) {
            newBuilder2.ensureMutable();
            newBuilder2.isBuilt = false;
        }
        BlockReasonDetail.setDetail((BlockReasonDetail) newBuilder2.instance, detail);
        BlockReasonDetail.Reason reason = BlockReasonDetail.Reason.BLOCKED_REASON_BACKGROUND;
        if (newBuilder2.isBuilt) {
            newBuilder2.ensureMutable();
            newBuilder2.isBuilt = false;
        }
        BlockReasonDetail.setReason((BlockReasonDetail) newBuilder2.instance, reason);
        if (newBuilder.isBuilt) {
            newBuilder.ensureMutable();
            newBuilder.isBuilt = false;
        }
        // build() on the inner builder fixes detail and reason at this point, so both must be set
        // before this line.
        BlockedImpressionEvent.setBlockReason((BlockedImpressionEvent) newBuilder.instance, (BlockReasonDetail) newBuilder2.build());
        BlockedImpressionEvent eventEntity = (BlockedImpressionEvent) newBuilder.build();
        // The finished event goes into the helper's constructor; connect() is the only call made
        // on it, and nothing else is done with the event here.
        ConnectionHelper gmsClientConnector = new ConnectionHelper(this.context, this.looper, eventEntity);
        gmsClientConnector.connect();
    }
}
