package garteto.ads;

/**
 * The app's mediation adapter creator, handed to the ad creators with each ad. No mediation
 * adapter class is bundled with this app, so the binder handles no adapter call: each one is
 * answered as not handled.
 */
public final class AdapterCreatorImpl extends BinderStub implements AdPayload {
    public AdapterCreatorImpl() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
