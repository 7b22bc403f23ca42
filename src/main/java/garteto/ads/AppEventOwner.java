package garteto.ads;

import android.os.Parcelable;

/**
 * What an app event is sent with; it crosses the binder as a parcelable.
 */
public interface AppEventOwner extends Parcelable {
}
