/*
 * An immutable AdMetadata snapshot built from request fields. Each getter returns one stored field
 * directly, mapped as the code shows: getExpiryDate gives the birthday date, getSize the gender
 * int, isTestMode the childDirected flag, getPriority the age and isEnabled the targeted flag.
 * Keywords and location come back as the same references that were passed in.
 */
package garteto.ads;

import android.location.Location;

import java.util.Date;
import java.util.Set;

import garteto.mediation.AdMetadata;

public final class AdRequestInfo2 implements AdMetadata {
   public final Date birthday;
   public final boolean childDirected;
   public final int gender;
   public final boolean targeted;
   public final int age;
   public final Set<String> keywords;
   public final Location location;

   public AdRequestInfo2(Date birthday, int age, Set<String> keywords, Location location, boolean targeted, int gender, boolean childDirected, int ignoredInt, String ignoredString) {
      this.birthday = birthday;
      this.age = age;
      this.keywords = keywords;
      this.location = location;
      this.targeted = targeted;
      this.gender = gender;
      this.childDirected = childDirected;
   }

   @Override
   @Deprecated
   public final Date getExpiryDate() {
      return this.birthday;
   }

   @Override
   public final int getSize() {
      // Whatever int was passed as gender at construction is what getSize reports, unchanged.
      return this.gender;
   }

   @Override
   public final Set<String> getKeywords() {
      return this.keywords;
   }

   @Override
   public final Location getLocation() {
      return this.location;
   }

   @Override
   @Deprecated
   public final boolean isTestMode() {
      return this.childDirected;
   }

   @Override
   @Deprecated
   public final int getPriority() {
      return this.age;
   }

   @Override
   public final boolean isEnabled() {
      return this.targeted;
   }
}
