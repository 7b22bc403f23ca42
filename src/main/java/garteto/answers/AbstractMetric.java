/*
 * Generic base for metric builders; adds nothing to AttributeBuilder itself.
 */
package garteto.answers;

public abstract class AbstractMetric<T extends AbstractMetric> extends
        AttributeBuilder<T> {
}
