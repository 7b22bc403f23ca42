/*
 * Wraps whatever string its source provider returns in a new StringValueProvider on each get()
 * call.
 */
package garteto.ads;

public final class StringProvider4 implements Provider {
    public final Provider<String> source;

    public StringProvider4(Provider<String> source) {
        this.source = source;
    }

    @Override
    public Object get() {
        String url = source.get();
        return new StringValueProvider(url);
    }

}
