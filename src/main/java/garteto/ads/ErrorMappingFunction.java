/*
 * Async step that registers the stored handler under the stored key on the incoming
 * AdEventListener5. It then returns that same registry as a future through AdLog.toFuture.
 */
package garteto.ads;

public final class ErrorMappingFunction implements AsyncFunction
{
    public final String key;
    public final ActionHandler value;
    
    @Override
    public final ListenableFuture apply(final Object o) {
        final AdEventListener5 registry = (AdEventListener5)o;
        registry.registerHandler(this.key, this.value);
        return AdLog.toFuture(registry);
    }
    
    public ErrorMappingFunction(final String key, final ActionHandler value) {
        this.key = key;
        this.value = value;
    }
}
