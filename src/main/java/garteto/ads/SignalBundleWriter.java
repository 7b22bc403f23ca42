/*
 * Writes a set of device and request signals into a caller-supplied Bundle under short string
 * keys. Top-level flags and strings go straight into the bundle. The build name, optional
 * partition space, browser capability and optional package version go into nested device, browser
 * and play_store bundles, and any of these already present is reused. fill only copies values
 * fixed at construction, except for one flag that is read at fill time.
 */
package garteto.ads;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class SignalBundleWriter
  implements BundleSetter<Object>
{
  public final boolean browserCustomTabsCapable;
  public final boolean cogEnabled;
  public final boolean cohEnabled;
  public final String glToken;
  public final ArrayList<String> hlList;
  public final String hlValue;
  public final boolean latchskyEnabled;
  public final String mediaValue;
  public final String packageVersion;
  public final long remainingDataPartitionSpace;
  public final boolean sidewinderEnabled;
  public final boolean simulatorMode;
  public final String submodel;
  public final String buildName;
  
  /**
   * Arguments arrive in a different order from the field declarations; mediaValue and
   * packageVersion may be null.
   */
  public SignalBundleWriter(boolean paramBoolean1, boolean paramBoolean2, String paramString1, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, String paramString2, ArrayList<String> paramArrayList, @Nullable String paramString3, @Nullable String paramString4, String paramString5, boolean paramBoolean6, String paramString6, long paramLong)
  {
    this.cogEnabled = paramBoolean1;
    this.cohEnabled = paramBoolean2;
    this.glToken = paramString1;
    this.simulatorMode = paramBoolean3;
    this.latchskyEnabled = paramBoolean4;
    this.sidewinderEnabled = paramBoolean5;
    this.hlValue = paramString2;
    this.hlList = paramArrayList;
    this.mediaValue = paramString3;
    this.packageVersion = paramString4;
    this.buildName = paramString5;
    this.browserCustomTabsCapable = paramBoolean6;
    this.submodel = paramString6;
    this.remainingDataPartitionSpace = paramLong;
  }
  
  @Override
  public final void fill(Object paramObject)
  {
    Bundle localBundle = (Bundle)paramObject;
    localBundle.putBoolean("cog", this.cogEnabled);
    localBundle.putBoolean("coh", this.cohEnabled);
    localBundle.putString("gl", this.glToken);
    localBundle.putBoolean("simulator", this.simulatorMode);
    localBundle.putBoolean("is_latchsky", this.latchskyEnabled);
    localBundle.putBoolean("is_sidewinder", this.sidewinderEnabled);
    localBundle.putString("hl", this.hlValue);
    // hl_list is written only for a non-empty list, so an empty one leaves any existing hl_list
    // entry as it was.
    if (!this.hlList.isEmpty()) {
      localBundle.putStringArrayList("hl_list", this.hlList);
    }
    // mv and submodel are put even when null, and Bundle then stores null under the key.
    localBundle.putString("mv", this.mediaValue);
    localBundle.putString("submodel", this.submodel);
    // An existing device bundle is reused so that keys already placed in it survive; putting the
    // same object back leaves the mapping unchanged.
    Bundle localBundle2 = localBundle.getBundle("device");
    Bundle localBundle1 = localBundle2;
    if (localBundle2 == null) {
      localBundle1 = new Bundle();
    }
    localBundle.putBundle("device", localBundle1);
    localBundle1.putString("build", this.buildName);
    // The partition space is added only while the analytics flag
    // remainingDataPartitionSpaceEnabled is true at fill time, so the same writer can produce
    // different bundles as the flag changes.
    if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.remainingDataPartitionSpaceEnabled).booleanValue()) {
      localBundle1.putLong("remaining_data_partition_space", this.remainingDataPartitionSpace);
    }
    // browser nests inside device, giving device, then browser, then
    // is_browser_custom_tabs_capable.
    localBundle2 = localBundle1.getBundle("browser");
    Bundle localBundle3 = localBundle2;
    if (localBundle2 == null) {
      localBundle3 = new Bundle();
    }
    localBundle1.putBundle("browser", localBundle3);
    localBundle3.putBoolean("is_browser_custom_tabs_capable", this.browserCustomTabsCapable);
    // TextUtils.isEmpty is true for both null and an empty string, so a play_store bundle is added
    // or updated only when packageVersion has text.
    if (!TextUtils.isEmpty(this.packageVersion))
    {
      Bundle localBundle4 = localBundle1.getBundle("play_store");
      localBundle2 = localBundle4;
      if (localBundle4 == null) {
        localBundle2 = new Bundle();
      }
      localBundle1.putBundle("play_store", localBundle2);
      localBundle2.putString("package_version", this.packageVersion);
    }
  }
}
