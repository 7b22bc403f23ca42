/*
 * Writes the SDK environment value into a JSON object under the gms_sdk_env key.
 */
package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class EnvironmentJsonWriter implements BundleSetter {
  public final SdkEnvironment environment;

  @Override
  public final void fill(Object object) {
    SdkEnvironment environment = this.environment;
    JSONObject json = (JSONObject) object;
    // A missing environment is a hard error, while a JSON failure below is only logged.
    if (environment == null) {
      throw new NullPointerException();
    }
    try {
      json.put("gms_sdk_env", environment.value);
    } catch (JSONException e) {
      AdLog.logError("Failed putting version constants.");
    }
  }

  public EnvironmentJsonWriter(SdkEnvironment environment) {
    this.environment = environment;
  }
}
