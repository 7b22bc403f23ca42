/*
 * Applies messages posted to the given looper to the shared PlayerState and then notifies every
 * registered listener. The message's what code picks the update, and arg1, arg2 or obj carry its
 * data. The pending and inFlight counters gate several cases, so some updates are applied only
 * once earlier requests have been accounted for.
 */
package garteto.ads;

import android.os.Looper;
import android.os.Message;

public final class MessageHandler2 extends LooperHandler {
    public final PlayerState owner;

    public MessageHandler2(PlayerState ownerState, Looper looper) {
        super(looper);
        this.owner = ownerState;
    }

    @Override
    public final void handleMessage(Message message) {
        PlayerState ownerState = this.owner;
        switch (message.what) {
            case 0:
                // Each pending decrement pairs with a posted request; cases 3 and 6 apply their
                // payload only once pending reaches 0, and earlier results are dropped.
                ownerState.pending--;
                return;
            case 1:
                ownerState.level = message.arg1;
                for (AdEventListener3 onChange : ownerState.listeners) {
                    onChange.onChange(ownerState.enabled, ownerState.level);
                }
                return;
            case 2:
                boolean z;
                // Any non-zero arg1 counts as true, so arg1 = 1 gives true and arg1 = 0 gives
                // false.
                if (message.arg1 != 0) {
                    z = true;
                } else {
                    z = false;
                }
                ownerState.toggled = z;
                for (AdEventListener3 onToggle : ownerState.listeners) {
                    onToggle.onToggle(ownerState.toggled);
                }
                return;
            case 3:
                if (ownerState.pending == 0) {
                    CacheKeyEntry cacheKeyEntry = (CacheKeyEntry) message.obj;
                    ownerState.ready = true;
                    ownerState.sameKey = cacheKeyEntry.payload;
                    ownerState.descriptor = cacheKeyEntry.descriptor;
                    AbstractSparseStore track = ownerState.track;
                    Object owner = cacheKeyEntry.owner;
                    if ((DefaultSelector) track == null) {
                        throw null;
                    }
                    SelectorInfo selectorInfo = (SelectorInfo) owner;
                    for (AdEventListener3 onRequest : ownerState.listeners) {
                        onRequest.onRequest(ownerState.sameKey, ownerState.descriptor);
                    }
                    return;
                }
                return;
            case 4:
                // Each message of this kind settles one in-flight operation. Only the one that
                // brings inFlight to 0 stores its rateState. It notifies onStart only if its arg1
                // is non-zero. So with inFlight at 2, the first message just lowers the count and
                // the second does the work.
                ownerState.inFlight--;
                if (ownerState.inFlight == 0) {
                    ownerState.rateState = (RateState) message.obj;
                    if (message.arg1 != 0) {
                        for (AdEventListener3 onStart : ownerState.listeners) {
                            onStart.onStart();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Unlike case 4, this does not decrement inFlight; it only applies when nothing is
                // already in flight.
                if (ownerState.inFlight == 0) {
                    ownerState.rateState = (RateState) message.obj;
                    for (AdEventListener3 onStart2 : ownerState.listeners) {
                        onStart2.onStart();
                    }
                    return;
                }
                return;
            case 6:
                PendingEntry pendingEntry = (PendingEntry) message.obj;
                // The entry's key is subtracted from inFlight before the pending check, so the
                // count changes even when the payload is ignored.
                ownerState.inFlight -= pendingEntry.key;
                if (ownerState.pending == 0) {
                    ownerState.source = pendingEntry.source;
                    ownerState.value = pendingEntry.value;
                    ownerState.rateState = pendingEntry.type;
                    for (AdEventListener3 onValue : ownerState.listeners) {
                        onValue.onValue(ownerState.source, ownerState.value);
                    }
                    return;
                }
                return;
            case 7:
                Notice notice = (Notice) message.obj;
                // Listeners are told only when the notice actually changes; this needs
                // ownerState.notice to be non-null.
                if (!ownerState.notice.equals(notice)) {
                    ownerState.notice = notice;
                    for (AdEventListener3 onEvent : ownerState.listeners) {
                        onEvent.onEvent(notice);
                    }
                    return;
                }
                return;
            case 8:
                Status2 status2 = (Status2) message.obj;
                for (AdEventListener3 onStatus : ownerState.listeners) {
                    onStatus.onStatus(status2);
                }
                return;
            default:
                // Any what code outside 0 to 8 is treated as a programming error.
                throw new IllegalStateException();
        }
    }
}
