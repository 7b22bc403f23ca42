package garteto.ads;

public final class TimeoutHandler implements IntEventListener
{
    public final AdResponse response;
    public final AdEventSink sink;
    public final AdConfigHolder config;
    
    @Override
    public final void onEvent(final int n) {
        this.sink.dispatch(this.response, null, this.config.timeout);
    }
    
    public TimeoutHandler(final AdResponse response, final AdEventSink sink) {
        this.response = response;
        this.sink = sink;
        this.config = response.adConfig.config;
    }
}
