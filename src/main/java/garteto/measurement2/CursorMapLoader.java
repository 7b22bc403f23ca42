/*
 * Reads every row at the observer's content URI into a map, with the first column as key and the
 * second as value; the query has no selection or sort order.
 */
package garteto.measurement2;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapLoader implements ValueSupplier {
    public final ConfigContentObserver source;

    public CursorMapLoader(ConfigContentObserver configContentObserver) {
        this.source = configContentObserver;
    }

    @Override
    public final Object get() {
        Cursor query = this.source.resolver.query(this.source.uri, ConfigContentObserver.COLUMNS, null, null, null);
        if (query == null) {
            // A null cursor and a zero-row cursor both give an immutable empty map; the finally
            // block still closes the zero-row cursor.
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map arrayMap;
            // Up to 256 rows go into a compact ArrayMap; larger results go into a HashMap sized to
            // the row count with load factor 1.0. A repeated key keeps the value from the last
            // row.
            if (count <= 256) {
                arrayMap = new android.util.ArrayMap(count);
            } else {
                arrayMap = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                arrayMap.put(query.getString(0), query.getString(1));
            }
            return arrayMap;
        } finally {
            query.close();
        }
    }
}
