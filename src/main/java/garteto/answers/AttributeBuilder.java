/*
 * Fluent base for builders that collect string attributes into an EventPayload guarded by
 * AttributeLimits. putAttribute checks and sanitizes the key and value. A new key over the
 * attribute cap is reported rather than thrown. The method returns this cast to T so subclass
 * calls can chain.
 */
package garteto.answers;

import java.util.Locale;
import java.util.Map;

import garteto.logging.FabricLogger;

public abstract class AttributeBuilder <T extends AttributeBuilder> {

    public final AttributeLimits limits = new AttributeLimits(20, 100, FabricLogger.getLogSink());
    public final EventPayload attributes = new EventPayload(limits);

    public T putAttribute(String str, String str2) {
        EventPayload eventPayload = this.attributes;
        // If the key or the value is rejected, nothing is stored and the builder comes back
        // unchanged.
        if (!eventPayload.limits.isInvalid(str, "key") && !eventPayload.limits.isInvalid(str2, "value")) {
            str = eventPayload.limits.sanitize(str);
            str2 = eventPayload.limits.sanitize(str2);
            AttributeLimits payloadLimits = eventPayload.limits;
            Map<String, Object> attributeMap = eventPayload.attributes;
            if (payloadLimits != null) {
                // A new key is refused once the limit is reached; existing keys may still be overwritten
                boolean tooMany = attributeMap.size() >= payloadLimits.maxAttributes && !attributeMap.containsKey(str);
                // Example: with a cap of 20 and 20 keys stored, a new key is reported and dropped,
                // but putting an existing key replaces its value.
                if (tooMany) {
                    String message = String.format(Locale.US, "Limit of %d attributes reached, skipping attribute", new Object[]{Integer.valueOf(payloadLimits.maxAttributes)});
                    payloadLimits.report(new IllegalArgumentException(message));
                }
                if (!tooMany) {
                    eventPayload.attributes.put(str, str2);
                }
            } else {
                throw null;
            }
        }
        // The unchecked cast returns the subclass type for chaining.
        return (T) this;
    }
}
