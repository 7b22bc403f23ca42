/*
 * Callback that receives an event as a pair of non-null string parameters.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface AdEventListener2 {
    void onEvent(String str, String str2);
}
