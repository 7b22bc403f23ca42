/*
 * Holds four numeric event-store settings as immutable public fields and gives them value
 * semantics. equals compares all four fields, and hashCode mixes the same four so that equal
 * configs hash alike. toString prints the fields in a fixed order for logging.
 */
package garteto.eventstore;

import garteto.utils.AppUtils;

public final class AutoEventStoreConfig extends EventStoreConfig {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final long maxStorageSizeInBytes;

    /**
     * Arguments are stored as given with no range checks, so zero or negative sizes, batch sizes
     * and timeouts pass through unchanged.
     */
    public AutoEventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventStoreConfig)) {
            return false;
        }
        AutoEventStoreConfig eventStoreConfig = (AutoEventStoreConfig) obj;
        // All four fields must match, so a single difference, such as equal sizes but batch sizes
        // of 50 versus 100, makes the result false.
        if (!(this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        long maxSize = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by XORing its high 32 bits onto its low 32, so
        // 0x1_00000002 becomes 2 ^ 1 = 3. The fields are then chained in the order size, batch
        // size, timeout, clean-up age, with an XOR and a multiply by 1000003 at each step, so
        // swapping two field values usually changes the hash.
        return ((((((((int) (maxSize ^ (maxSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.startBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(this.maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(this.loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(this.criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(this.eventCleanUpAge);
        builder.append("}");
        return builder.toString();
    }
}
