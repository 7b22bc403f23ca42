/*
 * Immutable value holding a comment's language, description and text under the frame id COMM, with
 * equality, hashing and Parcel support over all three strings. writeToParcel and the Parcel
 * constructor use the same order: language, then description, then text. The two must stay in
 * step, or fields would come back swapped.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends ParcelableValue {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CommentFrame.class == obj.getClass()) {
            CommentFrame commentFrame = (CommentFrame) obj;
            // All three fields must match under Util.equal for the frames to be equal.
            if (Util.equal(this.description, commentFrame.description) && Util.equal(this.language, commentFrame.language) && Util.equal(this.text, commentFrame.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        int i = 0;
        // 31-multiplier hash seeded with 17*31 = 527, where a null field adds 0. The fields are
        // taken in the order language, description, text.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        str = this.description;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.text;
        return hashCode + (str != null ? str.hashCode() : i);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }

    public CommentFrame(Parcel parcel) {
        super("COMM");
        this.language = parcel.readString();
        this.description = parcel.readString();
        this.text = parcel.readString();
    }
}
