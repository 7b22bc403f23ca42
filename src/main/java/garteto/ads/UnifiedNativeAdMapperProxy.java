/*
 * Binder proxy that exposes a remote native ad mapper's assets and tracking hooks as
 * UnifiedNativeAd calls. Each method obtains a request parcel, writes any arguments in a fixed
 * order and sends it under a transaction code that must match the remote implementation. Calls
 * with nothing to return use transact. Getters use transactAndRead and decode the reply with
 * Parcel, ParcelUtils, AppUtils or a stub's asInterface, and most of them recycle the reply after
 * reading it. Every method declares RemoteException for failed binder calls.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import garteto.utils.AppUtils;
import garteto.wrapper.ObjectWrapper;

/**
 * Native ad backed by a mediated network's SDK.
 */
public final class UnifiedNativeAdMapperProxy extends RemoteProxy implements UnifiedNativeAd {

    public UnifiedNativeAdMapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public void trackViews(ObjectWrapper view, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets)
            throws RemoteException {
        // The argument order of view, then clickable assets, then non-clickable assets is part of
        // the wire format for code 21.
        Parcel data = obtainParcel();
        ParcelUtils.writeObjectWrapper(data, view);
        ParcelUtils.writeObjectWrapper(data, clickableAssets);
        ParcelUtils.writeObjectWrapper(data, nonClickableAssets);
        // Code 22 below takes a single view wrapper instead of three.
        transact(21, data);
    }

    @Override
    public void trackView(ObjectWrapper view) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeObjectWrapper(data, view);
        transact(22, data);
    }

    @Override
    public ObjectWrapper getMediaView() throws RemoteException {
        // The reply parcel goes straight to AppUtils.readFromParcel, which turns it into an
        // ObjectWrapper; codes 13 and 14 below work the same way.
        return AppUtils.readFromParcel(transactAndRead(15, obtainParcel()));
    }

    @Override
    public void cancelUnconfirmedClick() throws RemoteException {
        // Nothing is written beyond what obtainParcel provides, so the call only signals the
        // remote mapper.
        transact(19, obtainParcel());
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        Parcel reply = transactAndRead(23, obtainParcel());
        // The value is read before recycle because a recycled parcel may be reused and must not be
        // touched afterwards.
        float aspectRatio = reply.readFloat();
        reply.recycle();
        return aspectRatio;
    }

    @Override
    public float getStarRating() throws RemoteException {
        Parcel reply = transactAndRead(25, obtainParcel());
        float starRating = reply.readFloat();
        reply.recycle();
        return starRating;
    }

    @Override
    public String getBody() throws RemoteException {
        Parcel reply = transactAndRead(4, obtainParcel());
        String body = reply.readString();
        reply.recycle();
        return body;
    }

    @Override
    public String getCallToAction() throws RemoteException {
        Parcel reply = transactAndRead(6, obtainParcel());
        String cta = reply.readString();
        reply.recycle();
        return cta;
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        Parcel reply = transactAndRead(16, obtainParcel());
        // The Bundle is decoded with Bundle.CREATOR through ParcelUtils before the reply is
        // recycled.
        Bundle extras = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public ObjectWrapper getMediaContentView() throws RemoteException {
        return AppUtils.readFromParcel(transactAndRead(13, obtainParcel()));
    }

    @Override
    public ObjectWrapper getAdChoicesView() throws RemoteException {
        return AppUtils.readFromParcel(transactAndRead(14, obtainParcel()));
    }

    @Override
    public NativeAdImage getIcon() throws RemoteException {
        Parcel reply = transactAndRead(5, obtainParcel());
        // The reply holds a binder, which asInterface wraps as a NativeAdImage.
        NativeAdImage image = NativeAdImageStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public String getAdvertiser() throws RemoteException {
        Parcel reply = transactAndRead(7, obtainParcel());
        String advertiser = reply.readString();
        reply.recycle();
        return advertiser;
    }

    @Override
    public boolean hasOverlay() throws RemoteException {
        Parcel reply = transactAndRead(17, obtainParcel());
        boolean hasOverlay = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return hasOverlay;
    }

    @Override
    public double getDoubleValue() throws RemoteException {
        Parcel reply = transactAndRead(8, obtainParcel());
        // Code 8 returns a double, the only 8-byte numeric read in this proxy.
        double v = reply.readDouble();
        reply.recycle();
        return v;
    }

    @Override
    public float getMediaDuration() throws RemoteException {
        Parcel reply = transactAndRead(24, obtainParcel());
        // Code 24 returns a float, read exactly as for codes 23 and 25.
        float starRatingScale = reply.readFloat();
        reply.recycle();
        return starRatingScale;
    }

    @Override
    public String getPrice() throws RemoteException {
        Parcel reply = transactAndRead(9, obtainParcel());
        String price = reply.readString();
        reply.recycle();
        return price;
    }

    @Override
    public boolean hasVideoContent() throws RemoteException {
        Parcel reply = transactAndRead(18, obtainParcel());
        boolean hasVideoContent = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return hasVideoContent;
    }

    @Override
    public String getUrl() throws RemoteException {
        Parcel reply = transactAndRead(2, obtainParcel());
        String url = reply.readString();
        reply.recycle();
        return url;
    }

    @Override
    public VideoController getVideoController() throws RemoteException {
        Parcel reply = transactAndRead(11, obtainParcel());
        // VideoControllerFactory.fromBinder wraps the returned binder.
        VideoController videoController = VideoControllerFactory.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override
    public void setClickConfirmingView(ObjectWrapper confirmingView) throws RemoteException {
        Parcel data = obtainParcel();
        // Code 20 sends the confirming view, while cancelUnconfirmedClick uses code 19 with no
        // arguments.
        ParcelUtils.writeObjectWrapper(data, confirmingView);
        transact(20, data);
    }

    @Override
    public NativeAdAssets getMediationAdapter() throws RemoteException {
        Parcel reply = transactAndRead(12, obtainParcel());
        // The returned binder is wrapped by AttributionInfoStub.asInterface and typed as
        // NativeAdAssets.
        NativeAdAssets mediationAdapter = AttributionInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return mediationAdapter;
    }

    @Override
    public String getHeadline() throws RemoteException {
        Parcel reply = transactAndRead(10, obtainParcel());
        String headline = reply.readString();
        reply.recycle();
        return headline;
    }

    @Override
    public List getImages() throws RemoteException {
        Parcel reply = transactAndRead(3, obtainParcel());
        // ParcelUtils.readArrayList yields a raw ArrayList whose element types are whatever the
        // remote side wrote.
        ArrayList images = ParcelUtils.readArrayList(reply);
        reply.recycle();
        return images;
    }
}
