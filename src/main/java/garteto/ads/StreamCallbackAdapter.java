/*
 * Connects a streaming response to the owner's future. A file descriptor completes the future with
 * an input stream that closes the descriptor when the stream is closed. A metadata response fails
 * it with the carried text and code.
 */
package garteto.ads;

import android.os.ParcelFileDescriptor;

public final class StreamCallbackAdapter extends NonagonStreamingResponseStub {
    public final SignalsClientBase owner;

    public StreamCallbackAdapter(SignalsClientBase owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onFileResponse(ParcelFileDescriptor parcel) {
        this.owner.future.set(new ParcelFileDescriptor.AutoCloseInputStream(parcel));
    }

    @Override
    public final void onMetadataResponse(StringIntParcelable parcel) {
        this.owner.future.setException(new ErrorCodeException(parcel.text, parcel.code));
    }
}
