/*
 * Parcelable holder for a ParcelFileDescriptor whose stream carries a marshalled parcel: an int
 * length followed by that many bytes. parse takes the descriptor through takeStream, unmarshalls
 * the bytes and lets the caller's creator build the object. After that the field is null, so a
 * holder can be parsed only once. All access to the descriptor is synchronized on the holder.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class FileDescriptorHolder extends ParcelableBase
{
    public static final Parcelable.Creator<FileDescriptorHolder> CREATOR;
    @GuardedBy("this")
    public ParcelFileDescriptor pfd;
    
    static {
        CREATOR = new ParcelFileDescriptorCreator();
    }
    
    public FileDescriptorHolder() {
        this.pfd = null;
    }
    
    public FileDescriptorHolder(final ParcelFileDescriptor pfd) {
        this.pfd = pfd;
    }
    
    public final synchronized ParcelFileDescriptor getDescriptor() {
        return this.pfd;
    }
    
    public final synchronized boolean hasDescriptor() {
        return this.pfd != null;
    }
    
    // Hands the descriptor over to the returned stream, which closes it
    public final synchronized InputStream takeStream() {
        if (this.pfd == null) {
            return null;
        }
        final ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.pfd);
        // Clearing the field makes any later takeStream or parse return null, and getDescriptor
        // stops returning a descriptor that the stream now owns.
        this.pfd = null;
        return autoCloseInputStream;
    }
    
    /**
     * Reads the parcel sent through the descriptor (its length, then its bytes) and builds the
     * object with the creator; null when there is no descriptor or it cannot be read.
     */
    public final <T extends Parcelable> T parse(final Parcelable.Creator<T> creator) {
        final InputStream stream = this.takeStream();
        if (stream == null) {
            return null;
        }
        final Parcel parcel = Parcel.obtain();
        try (DataInputStream in = new DataInputStream(stream)) {
            // DataInputStream reads the length as a big-endian int. A stream that ends before the
            // length or the bytes raises EOFException, which is caught below as an IOException.
            final byte[] bytes = new byte[in.readInt()];
            in.readFully(bytes);
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds after unmarshall so that the creator reads from the first byte.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (IOException e) {
            AdLog.logError("Could not read parcel from file descriptor", e);
            return null;
        } finally {
            // The parcel is recycled on every path, after the creator has returned. The
            // try-with-resources closes the stream, and with it the descriptor.
            parcel.recycle();
        }
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        // Writes whatever getDescriptor returns under field id 2. This is null once the stream has
        // been taken.
        ParcelWriter.writeParcelable(parcel, 2, this.getDescriptor(), n, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
