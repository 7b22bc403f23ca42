/*
 * Parcelable description of a request to the remote assets cache. It holds the request URL as
 * cacheKey and the request parameters as two parallel arrays. fromRequest builds it from a
 * NetworkRequest, and writeToParcel writes the three fields under ids 1 to 3.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import garteto.parcel.ParcelableBase;

public final class AssetsRequest extends ParcelableBase
{
    public static final Parcelable.Creator<AssetsRequest> CREATOR = new AdParcelCreator();
    public final String cacheKey;
    public final String[] names;
    public final String[] values;
    
    public AssetsRequest(final String cacheKey, final String[] names, final String[] values) {
        this.cacheKey = cacheKey;
        this.names = names;
        this.values = values;
    }
    
    /**
     * Flattens the parameter map so that names[i] and values[i] always come from the same entry,
     * in the map's iteration order. An empty map yields two empty arrays.
     */
    public static AssetsRequest fromRequest(final NetworkRequest<?> networkRequest) throws RequestAuthException {
        final Map<String, String> params = networkRequest.getParams();
        final int size = params.size();
        final String[] array = new String[size];
        final String[] array2 = new String[size];
        int n = 0;
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            array[n] = entry.getKey();
            array2[n] = entry.getValue();
            ++n;
        }
        return new AssetsRequest(networkRequest.url, array, array2);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header position returned here has to be passed to endHeader after the three fields
        // are written, so that the header can be closed.
        final int beginHeader = garteto.common.ParcelWriter.beginHeader(parcel);
        garteto.common.ParcelWriter.writeString(parcel, 1, this.cacheKey, false);
        garteto.common.ParcelWriter.writeStringArray(parcel, 2, this.names, false);
        garteto.common.ParcelWriter.writeStringArray(parcel, 3, this.values, false);
        garteto.common.ParcelWriter.endHeader(parcel, beginHeader);
    }
}
