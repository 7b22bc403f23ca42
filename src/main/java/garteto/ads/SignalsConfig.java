package garteto.ads;

/**
 * Generates the signals of an ad request from its parcel (the GENERATE_SIGNALS step).
 */
public interface SignalsConfig extends AsyncFunction<AdInfoParcel, Object> {
}
