package garteto.ads;

/** Supplies the current {@link VersionInfo}. */
public interface ConfigProvider2 {
  /**
   * Implementations decide freshness; callers receive whatever VersionInfo is current.
   */
  VersionInfo getConfig();
}
