package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the signals of one RTB adapter (transaction 1) or its failure (2) and completes the
 * future with them.
 */
public final class RtbSignalCallback extends BinderStub implements ServiceListener {
    public final String adapterName;
    public final RewardedAdProxy2 adapter;
    public final SettableFutureWrapper<JSONObject> future;

    public RtbSignalCallback(String adapterName, RewardedAdProxy2 adapter, SettableFutureWrapper<JSONObject> future) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
        this.adapterName = adapterName;
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        if (code == 1) {
            notifyStopped(data.readString());
        } else if (code == 2) {
            notifyStarted(data.readString());
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }

    /**
     * The signals arrived.
     */
    @Override
    public final void notifyStopped(String signals) {
        try {
            JSONObject json = new JSONObject();
            json.put("signals", signals);
            this.future.set(json);
        } catch (JSONException e) {
            this.future.setException(e);
        }
    }

    /**
     * The adapter failed to give signals.
     */
    @Override
    public final void notifyStarted(String error) {
        this.future.setException(new Exception("Signals failed for " + this.adapterName + ": " + error));
    }
}
