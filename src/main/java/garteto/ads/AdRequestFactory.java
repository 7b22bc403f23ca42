/*
 * Builds an AdRequestHandle from an AdInfoParcel plus an int argument.
 */
package garteto.ads;

public interface AdRequestFactory {
    AdRequestHandle createRequest(AdInfoParcel adInfoParcel, int i);
}
