package garteto.ads;

import android.os.IInterface;

/**
 * The remote provider of the correlation id shared by the ads of one page.
 */
public interface CorrelationIdProvider extends IInterface {
}
