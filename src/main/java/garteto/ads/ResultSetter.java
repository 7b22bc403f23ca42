/*
 * Converter that stores its input, cast to AdObject, into the held AdHolder and returns that same
 * holder.
 */
package garteto.ads;

public final class ResultSetter implements Converter {
    public final AdHolder adHolder;

    public ResultSetter(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object convert(Object obj) {
        AdHolder adHolder = this.adHolder;
        adHolder.ad = (AdObject) obj;
        return adHolder;
    }
}
