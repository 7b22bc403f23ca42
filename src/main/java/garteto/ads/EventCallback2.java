/*
 * Callback that receives a named event with a Bundle of parameters; parameters are non-null by
 * default.
 */
package garteto.ads;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface EventCallback2
{

    void onEvent(String s, Bundle bundle);
}
