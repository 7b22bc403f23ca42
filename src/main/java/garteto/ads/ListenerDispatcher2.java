/*
 * Forwards a Counters object to a listener by posting to a Handler.
 */
package garteto.ads;

import android.os.Handler;

public final class ListenerDispatcher2 {
    public final Handler handler;
    public final ProgressListener listener;

    public ListenerDispatcher2(Handler handler, ProgressListener listener) {
        if (listener != null) {
            // A listener with no handler throws NullPointerException; with no listener the handler
            // is discarded, so dispatch's listener check also guards the handler.
            if (handler == null) {
                throw null;
            }
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(Counters counters) {
        if (this.listener != null) {
            this.handler.post(new ScheduledCallbackTask(this, counters));
        }
    }
}
