/*
 * Carries the SDK version string, the major and minor numbers, and the debug and secure flags. It
 * writes them to a Parcel as numbered fields 2 through 6 inside a header. The three-argument
 * constructor builds the version string from the numbers and the debug flag. The five-value
 * constructor stores every field as given.
 */
package garteto.ads;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.parcel.ParcelableBase;
import garteto.utils.AppUtils;
import garteto.common.ParcelWriter;

/**
 * <p>Version information of the ads SDK in use.</p>
 */
public final class VersionInfo extends ParcelableBase implements SdkVersionInfo {
  public String versionString;

  public int majorVersion;

  public int minorVersion;

  public boolean isDebug;

  public boolean isSecure;

  public static final Parcelable.Creator<VersionInfo> CREATOR = new ResultCreator();

  public VersionInfo(int major, int minor, boolean isDebug, 
                       boolean isSecure, boolean placeholder) {
    // Debug builds get type "0" and all others get "1".
    final String type = isDebug ? "0" : "1";
    // This only sets the builder's starting capacity: 12 is the length of the prefix, and the
    // builder grows if the numbers need more room.
    final int estimatedLength = 12 + 24 + type.length();
    final StringBuilder version = new StringBuilder(estimatedLength);
    // For major 3 and minor 4 this yields "afma-sdk-a-v3.4" before the dot and type are added.
    version.append("afma-sdk-a-v").append(major).append(".").append(minor);
    this.versionString = AppUtils.appendAll(version, ".", type);
    this.majorVersion = major;
    this.minorVersion = minor;
    this.isDebug = isDebug;
    // The isSecure argument is not used; the flag always starts cleared.
    this.isSecure = false;
  }

  /**
   * Constructs a {@code VersionInfo} object with the default version numbers.
   */
  public static VersionInfo createDefault() {
    return new VersionInfo(12451009, 12451009, true);
  }

  
  public VersionInfo(int major, int minor, boolean isDebug) {
    // Delegates with both trailing flags false.
    this(major, minor, isDebug, false, false);
  }

  public VersionInfo(String versionString,
              int majorVersion,
              int minorVersion,
              boolean isDebug,
              boolean isSecure) {
    this.versionString = versionString;
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.isDebug = isDebug;
    this.isSecure = isSecure;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginHeader returns a position that finishHeader needs, so these two calls must surround
    // every field write.
    int start = ParcelWriter.beginHeader(dest);
    ParcelWriter.writeString(dest, 2, versionString, false);
    ParcelWriter.writeInt(dest, 3, majorVersion);
    ParcelWriter.writeInt(dest, 4, minorVersion);
    ParcelWriter.writeBoolean(dest, 5, isDebug);
    ParcelWriter.writeBoolean(dest, 6, isSecure);
    ParcelWriter.finishHeader(dest, start);
  }
}
