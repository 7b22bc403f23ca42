/*
 * The binder server side of a native ad view delegate. Each incoming transaction is matched by its
 * numeric code, its arguments are read from the input parcel in the order the caller wrote them,
 * and the call is forwarded to an abstract delegate method that a subclass implements. asInterface
 * is the client-side entry point: it returns the local object when the binder lives in this
 * process, or a proxy when it does not. Each handled call writes the no-exception reply header
 * before any result.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Stub implementation of the INativeAdViewDelegate interface.
 */
public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegate {

    /**
     * A null binder yields null instead of a proxy, so callers must check the result.
     */
    public static NativeAdViewDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        if (local instanceof NativeAdViewDelegate) {
            return (NativeAdViewDelegate) local;
        }

        return new NativeAdViewDelegateProxy(binder);
    }

    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int action, Parcel input, Parcel output, int arg3) throws RemoteException {
        NativeAdApi temp = null;
        switch (action) {
            case 1: {
                // The asset name is read before the wrapped binder; swapping the two reads would
                // misparse the parcel.
                registerAssetClick(input.readString(), ObjectWrapper.unwrapper.unwrap(input.readStrongBinder()));
                output.writeNoException();
                break;
            }
            case 2: {
                ObjectWrapper wrapper = getAssetWrapper(input.readString());
                output.writeNoException();
                // The result object is written after the exception header, which is the order the
                // reply reader expects.
                ParcelUtils.writeObject(output, wrapper);
                break;
            }
            case 3: {
                setAdViewListener(ObjectWrapper.unwrapper.unwrap(input.readStrongBinder()));
                output.writeNoException();
                break;
            }
            case 4: {
                destroy();
                output.writeNoException();
                break;
            }
            case 5: {
                // The wrapped object comes first and the int second, matching the order of the
                // parameters.
                setViewState(ObjectWrapper.unwrapper.unwrap(input.readStrongBinder()), input.readInt());
                output.writeNoException();
                break;
            }
            case 6: {
                setClickListener(ObjectWrapper.unwrapper.unwrap(input.readStrongBinder()));
                output.writeNoException();
                break;
            }
            case 7: {
                setContainer(ObjectWrapper.unwrapper.unwrap(input.readStrongBinder()));
                output.writeNoException();
                break;
            }
            case 8: {
                // A null binder passes null to setMediaContent. Otherwise a local media-content
                // object is used directly, and a remote one is wrapped in MediaContentProxy.
                IBinder binder = input.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (iface instanceof NativeAdApi) {
                        temp = (NativeAdApi) iface;
                    } else {
                        temp = new MediaContentProxy(binder);
                    }
                }
                setMediaContent(temp);
                output.writeNoException();
                break;
            }
            case 9: {
                attachView(ObjectWrapper.unwrapper.unwrap(input.readStrongBinder()));
                output.writeNoException();
                break;
            }
            // Unknown codes return false without writing to the reply.
            default: {
                return false;
            }
        }
        return true;
    }
}
