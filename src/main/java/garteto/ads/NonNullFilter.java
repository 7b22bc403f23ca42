/*
 * Copies a list of ContentChoice into a new ArrayList, keeping order and dropping null elements.
 * INSTANCE is a shared instance, and the class holds no state.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements Converter {
    public static final Converter INSTANCE = new NonNullFilter();

    @Override
    public final Object convert(Object obj) {
        // Unchecked cast: a non-List argument throws ClassCastException, and a null list throws
        // NullPointerException when the loop starts.
        List<ContentChoice> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (ContentChoice contentChoice : list) {
            if (contentChoice != null) {
                arrayList.add(contentChoice);
            }
        }
        return arrayList;
    }
}
