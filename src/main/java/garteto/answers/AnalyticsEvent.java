package garteto.answers;

/**
 * An event the app names, with the attributes added to it; the name is held to the same length
 * limit as the attributes.
 */
public class AnalyticsEvent extends AttributeBuilder<AnalyticsEvent> {
    public final String name;

    public AnalyticsEvent(String name) {
        this.name = limits.sanitize(name);
    }

    public AnalyticsEvent addAttribute(String key, String value) {
        return putAttribute(key, value);
    }
}
