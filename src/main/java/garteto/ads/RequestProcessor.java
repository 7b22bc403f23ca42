/*
 * Turns a network request and a string map into a response, and may fail with IO or auth errors.
 */
package garteto.ads;

import java.io.IOException;
import java.util.Map;

public abstract class RequestProcessor
{
  public abstract NetworkResponse process(NetworkRequest<?> paramNetworkRequest, Map<String,String> paramMap)
    throws IOException, RequestAuthException;
}
