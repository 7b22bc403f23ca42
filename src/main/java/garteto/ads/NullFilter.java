/*
 * Converter that takes a list of NativeAdImageStub and returns a new list with the null entries
 * dropped, keeping the original order.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.List;

public final class NullFilter implements Converter {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final Converter INSTANCE = new NullFilter();

    @Override
    public final Object convert(Object obj) {
        List<NativeAdImageStub> list = (List) obj;
        List arrayList = new ArrayList();
        for (NativeAdImageStub nativeAdImageStub : list) {
            if (nativeAdImageStub != null) {
                arrayList.add(nativeAdImageStub);
            }
        }
        return arrayList;
    }
}
