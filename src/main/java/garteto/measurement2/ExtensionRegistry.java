package garteto.measurement2;

import java.util.HashMap;
import java.util.Map;

/**
 * The extensions known by their containing message type and field number.
 */
public class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
    public final Map<Key, InstallListener.Extension> extensionsByNumber = new HashMap<>();

    /**
     * A containing message type and a field number.
     */
    public static final class Key {
        public final Object containingType;
        public final int number;

        public Key(Object containingType, int number) {
            this.containingType = containingType;
            this.number = number;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Key && ((Key) other).containingType == this.containingType && ((Key) other).number == this.number;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.containingType) * 65535 + this.number;
        }
    }

    public static ExtensionRegistry getDefault() {
        return EMPTY;
    }
}
