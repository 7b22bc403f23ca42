/*
 * Parcelable pairing a text with an int code, written as two numbered fields inside a header.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class StringIntParcelable extends ParcelableBase {

    public static final Parcelable.Creator<StringIntParcelable> CREATOR = new StringIntParcelableCreator();

    public final String text;
    public final int    code;

    public StringIntParcelable(String text, int code) {
        // A null text is stored as an empty string, so the text field is never null.
        if (text == null) {
            text = "";
        }
        this.text = text;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginHeader is needed by finishHeader to close the header after
        // both fields are written.
        int beginHeader = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, this.text, false);
        ParcelWriter.writeInt(dest, 2, this.code);
        ParcelWriter.finishHeader(dest, beginHeader);
    }
}
