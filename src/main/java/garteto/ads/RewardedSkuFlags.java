/*
 * Holds the rewarded SKU flag, on by default, and also creates a test-override flag that defaults
 * to off.
 */
package garteto.ads;

public final class RewardedSkuFlags {

  public static FlagValue<Boolean> REWARDED_SKU_ENABLED = FlagValue.ofBoolean("gads:rewarded_sku:enabled", true);

  static {
    FlagValue.ofBoolean("gads:rewarded_sku:override_test:enabled", false);
  }

}
