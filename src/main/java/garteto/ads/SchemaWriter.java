/*
 * fill stores the wrapped source's value in the given Bundle under "key_schema"; the argument must
 * be a Bundle or the cast fails.
 */
package garteto.ads;

import android.os.Bundle;

public final class SchemaWriter implements BundleSetter {
    public final SourceWrapper schema;

    @Override
    public final void fill(Object obj) {
        SourceWrapper wrapper = this.schema;
        ((Bundle) obj).putString("key_schema", wrapper.source.value);
    }

    public SchemaWriter(SourceWrapper schema) {
        this.schema = schema;
    }
}
