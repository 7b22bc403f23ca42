package garteto.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an object's toString text: the class name, then name=value pairs in braces.
 */
public final class JsonBuilder {
    public final Object instance;
    public final List<String> fields = new ArrayList<>();

    public JsonBuilder(Object instance) {
        this.instance = instance;
    }

    public final JsonBuilder add(String name, Object value) {
        this.fields.add(name + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder(100).append(this.instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < this.fields.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(this.fields.get(i));
        }
        return text.append('}').toString();
    }
}
