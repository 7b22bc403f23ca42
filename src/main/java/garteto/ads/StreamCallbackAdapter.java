package garteto.ads;

import android.os.ParcelFileDescriptor;

public final class StreamCallbackAdapter extends NonagonStreamingResponseStub {
    public final StreamOwner owner;

    public StreamCallbackAdapter(StreamOwner owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onFileResponse(ParcelFileDescriptor parcel) {
        this.owner.callback.onStream(new ParcelFileDescriptor.AutoCloseInputStream(parcel));
    }

    @Override
    public final void onMetadataResponse(StringIntParcelable parcel) {
        this.owner.callback.onError(new ErrorCodeException(parcel.text, parcel.code));
    }
}
