/*
 * Reports a load result: onLoaded gets the ad, and onFailed carries no detail.
 */
package garteto.ads;

public interface LoadCallback<AdT> {

    void onLoaded(AdT ad);

    void onFailed();

}
