/*
 * Abstract AdComponents subtype whose subclasses must supply an AdRenderer through createWriter.
 */
package garteto.ads;

public abstract class AbstractRequest extends AdComponents {
    public abstract AdRenderer createWriter();
}
