/*
 * A class built from AdOptions and an extras Bundle, with no other members.
 */
package garteto.mediation;

import android.os.Bundle;

import garteto.adconfig.AdOptions;

public class AdLoader {

  public AdLoader(AdOptions options, Bundle extrasFlags) {
  }
}
