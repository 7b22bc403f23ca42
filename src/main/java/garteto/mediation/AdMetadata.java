/*
 * An interface for reading an ad's keywords, priority, test mode, expiry date, location, enabled
 * state and size. Three of these getters are deprecated.
 */
package garteto.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * An interface containing metadata of an ad.
 */
public interface AdMetadata {

  public Set<String> getKeywords();

  @Deprecated
  public int getPriority();

  @Deprecated
  public boolean isTestMode();

  @Deprecated
  public Date getExpiryDate();

  public Location getLocation();

  public boolean isEnabled();

  public int getSize();
}
