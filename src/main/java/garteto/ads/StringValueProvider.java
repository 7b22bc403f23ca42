/*
 * Supplier that wraps the URL in a new RequestIdWriter and returns it as an already-completed
 * future. url is mutable, so each get uses the value it holds at that moment.
 */
package garteto.ads;

public final class StringValueProvider implements TypedSupplier<RequestIdWriter>
{
    public String url;
    
    public StringValueProvider(final String url) {
        this.url = url;
    }
    
    @Override
    public final ListenableFuture<RequestIdWriter> get() {
        return AdLog.immediateFuture(new RequestIdWriter(this.url));
    }
}
