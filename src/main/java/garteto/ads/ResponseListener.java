package garteto.ads;

import android.os.IInterface;

/**
 * The binder listener a StreamingResponseCallback is handed with a response.
 */
public interface ResponseListener extends IInterface {
}
