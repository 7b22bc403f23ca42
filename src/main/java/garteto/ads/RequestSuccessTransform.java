package garteto.ads;

import garteto.core.ServiceLocator;

/**
 * AdRequestHandler's step once the request is built: keeps the request and the pipeline that built
 * it in the holder, stamped with the time (TimedQueue ages holders by it), and gives the holder on.
 */
public final class RequestSuccessTransform implements Converter {
    public final AdRequestHandler handler;
    public final AdHolder holder;
    public final AdRequestPipeline pipeline;

    public RequestSuccessTransform(final AdRequestHandler handler, final AdHolder holder, final AdRequestPipeline pipeline) {
        this.handler = handler;
        this.holder = holder;
        this.pipeline = pipeline;
    }

    @Override
    public final Object convert(final Object obj) {
        AdHolder holder = this.holder;
        holder.loadTimestamp = ServiceLocator.instance.preferences.currentTimeMillis();
        holder.listener = this.pipeline;
        holder.adRequest = (AdRequestParams3) obj;
        return holder;
    }
}
