/*
 * Copies carrier and connection values into a request Bundle. The keys carrier, cnt, gnt and pt go
 * at the top level, and the active network state and metered flag go into a nested device.network
 * bundle. Nested bundles already in the target are reused, so their earlier entries survive.
 */
package garteto.ads;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Writes the carrier and network information into a request {@link Bundle}.
 */
public final class NetworkInfoBundleFiller implements BundleSetter {
  public final String carrierName;
  public final int connectionType;
  public final int generationType;

  public final int phoneType;
  public final boolean activeNetworkMetered;
  public final int activeNetworkState;

  public NetworkInfoBundleFiller(
      String carrierName,
      int connectionType,
      int generationType,
      int phoneType,
      boolean activeNetworkMetered,
      int activeNetworkState) {
    this.carrierName = carrierName;
    this.connectionType = connectionType;
    this.generationType = generationType;
    this.phoneType = phoneType;
    this.activeNetworkMetered = activeNetworkMetered;
    this.activeNetworkState = activeNetworkState;
  }

  @Override
  public void fill(Object target) {
    Bundle bundle = (Bundle) target;
    // A null or empty carrier name writes no carrier key at all.
    if (!TextUtils.isEmpty(carrierName)) {
      bundle.putString("carrier", carrierName);
    }
    // The connection type is only written when it is not -2.
    AdLog.putIntIf(bundle, "cnt", connectionType, connectionType != -2);
    // Unlike cnt, the gnt and pt values are written whatever they hold.
    bundle.putInt("gnt", generationType);
    bundle.putInt("pt", phoneType);
    // An existing device bundle is reused, and a missing one is created; either way it is stored
    // back so the nested writes land in the target.
    Bundle device = bundle.getBundle("device");
    if (device == null) {
      device = new Bundle();
    }
    bundle.putBundle("device", device);
    Bundle network = device.getBundle("network");
    if (network == null) {
      network = new Bundle();
    }
    device.putBundle("network", network);
    // These two values always end up under device, then network, never at the top level.
    network.putInt("active_network_state", activeNetworkState);
    network.putBoolean("active_network_metered", activeNetworkMetered);
  }
}
