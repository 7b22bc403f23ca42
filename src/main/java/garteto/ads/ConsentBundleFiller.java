/*
 * Holds consent values fixed at construction and copies them into the Bundle passed to fill, under
 * the keys consent_string, fc_consent and iab_consent_info.
 */
package garteto.ads;

import android.os.Bundle;

/**
 * Writes the consent information into a request {@link Bundle}.
 */
public final class ConsentBundleFiller implements BundleSetter {
  public final Bundle iabConsentInfo;
  public final String consentString;
  public final String fcConsent;

  /**
   * The marker parameter only selects this constructor and is not stored.
   */
  public ConsentBundleFiller(
      String consentString,
      String fcConsent,
      Bundle iabConsentInfo,
      ConstructorTag marker) {
    this.consentString = consentString;
    this.fcConsent = fcConsent;
    this.iabConsentInfo = iabConsentInfo;
  }

  @Override
  public void fill(Object target) {
    // The target must be a Bundle, or the cast throws ClassCastException.
    Bundle bundle = (Bundle) target;
    bundle.putString("consent_string", consentString);
    bundle.putString("fc_consent", fcConsent);
    bundle.putBundle("iab_consent_info", iabConsentInfo);
  }
}
