/*
 * On any int event, dispatches the stored response to the sink with a null second argument and the
 * timeout taken from the response's settings.
 */
package garteto.ads;

public final class TimeoutHandler implements IntEventListener
{
    public final AdRequestParams3 response;
    public final AdEventSink sink;
    public final ParsedResponse.Settings config;
    
    @Override
    public final void onEvent(final int n) {
        this.sink.dispatch(this.response, null, this.config.timeout);
    }
    
    public TimeoutHandler(final AdRequestParams3 response, final AdEventSink sink) {
        this.response = response;
        this.sink = sink;
        // The settings object is read once here, so a later replacement of
        // response.adConfigs.config is not seen.
        this.config = response.adConfigs.config;
    }
}
