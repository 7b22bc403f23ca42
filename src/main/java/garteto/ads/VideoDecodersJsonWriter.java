/*
 * Copies a map of video decoder properties into a nested JSON object under video_decoders, logging
 * rather than throwing when encoding fails.
 */
package garteto.ads;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecodersJsonWriter implements BundleSetter {
  public final Map<String, Object> decoders;

  @Override
  public final void fill(Object object) {
    JSONObject json = (JSONObject) object;
    try {
      json.put("video_decoders", new JSONObject(decoders));
    } catch (JSONException e) {
      String msgStart = "Could not encode video decoder properties: ";
      String msg = String.valueOf(e.getMessage());
      // A null message becomes "null" through String.valueOf, so only an empty message logs the
      // bare prefix.
      AdLog.logError(msg.length() != 0 ? msgStart.concat(msg) : new String(msgStart));
    }
  }

  public VideoDecodersJsonWriter(Map<String, Object> decoders) {
    this.decoders = decoders;
  }
}
