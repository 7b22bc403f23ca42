package garteto.ads;

import java.util.List;
import java.util.Map;

/** Holds the parts of a network response. */
public final class NetworkResponse {
  /** The response code. */
  public int statusCode;

  /** The reason phrase from the response. */
  public String reason;

  /** The headers from the response.  A key may appear with multiple values. */
  public Map<String, List<String>> headers;

  /** The duration of the request. */
  public long durationMillis;
}
