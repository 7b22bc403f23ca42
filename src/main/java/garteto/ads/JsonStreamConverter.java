/*
 * Turns an InputStream into a future by parsing it with ParsedResponse and pairing the result with
 * a new ConfigHolder built from the stored handler's holder.
 */
package garteto.ads;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class JsonStreamConverter implements AsyncFunction {

    public final AdErrorHandler config;

    public JsonStreamConverter(AdErrorHandler config) {
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object input) throws ConversionException {
        // Any input that is not an InputStream fails here with ClassCastException.
        InputStream inputStream = (InputStream) input;
        return AdLog.toFuture(new AdRequestParams3(new ConfigHolder(this.config.holder), ParsedResponse.parse(new InputStreamReader(inputStream))));
    }
}
