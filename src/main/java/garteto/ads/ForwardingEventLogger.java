/*
 * Routes each AdPreferences call to one of two fixed delegates, based on which value the call
 * concerns. Active state, last-update time, start time and count go to second. Everything else
 * goes to first, including tokens, names, titles, versions, tags, listeners, settings, client info
 * and JSON export. No call reaches both delegates, so a value can be read back only from the
 * delegate that stored it.
 */
package garteto.ads;

import org.json.JSONObject;

/**
 * Splits AdPreferences calls between two delegates. Both must be non-null before any call.
 */
public final class ForwardingEventLogger implements AdPreferences {
  /**
   * Both fields are public and not final, so reassigning either one changes the routing of every
   * later call.
   */
  public AdPreferences first;
  public AdPreferences second;

  public ForwardingEventLogger(AdPreferences first, AdPreferences second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void setEnabled(boolean enabled) {
    this.first.setEnabled(enabled);
  }

  @Override
  public final void setVisible(boolean visible) {
    this.first.setVisible(visible);
  }

  @Override
  public final void setActive(boolean active) {
    // The active flag lives in second, while the enabled and visible flags live in first.
    this.second.setActive(active);
  }

  @Override
  public final boolean isActive() {
    return this.second.isActive();
  }

  @Override
  public final AdConfigSnapshot getAppSettings() {
    return this.first.getAppSettings();
  }

  @Override
  public final void addListener(Runnable action) {
    this.first.addListener(action);
  }

  @Override
  public final void setTitle(String title) {
    this.first.setTitle(title);
  }

  @Override
  public final void setVersion(int version) {
    this.first.setVersion(version);
  }

  /**
   * clear() reaches only first: second's active flag, times and count survive it.
   */
  @Override
  public final void clear() {
    this.first.clear();
  }

  @Override
  public final boolean isVisible() {
    return this.first.isVisible();
  }

  @Override
  public final String getToken() {
    return this.first.getToken();
  }

  @Override
  public final String getName() {
    return this.first.getName();
  }

  @Override
  public final String getTitle() {
    return this.first.getTitle();
  }

  @Override
  public final long getLastUpdate() {
    // Both timestamps and the count live only in second, so first never sees them.
    return this.second.getLastUpdate();
  }

  @Override
  public final void setLastUpdate(long lastUpdate) {
    this.second.setLastUpdate(lastUpdate);
  }

  @Override
  public final void setStartTime(long startTime) {
    this.second.setStartTime(startTime);
  }

  @Override
  public final long getStartTime() {
    return this.second.getStartTime();
  }

  @Override
  public final int getCount() {
    return this.second.getCount();
  }

  @Override
  public final void setToken(String token) {
    this.first.setToken(token);
  }

  @Override
  public final void setName(String name) {
    this.first.setName(name);
  }

  @Override
  public final void setCount(int count) {
    this.second.setCount(count);
  }

  @Override
  public final int getVersion() {
    return this.first.getVersion();
  }

  @Override
  public final void putValue(String key, String value, boolean flag) {
    this.first.putValue(key, value, flag);
  }

  @Override
  public final void setTag(String tag) {
    this.first.setTag(tag);
  }

  /**
   * The JSON comes from first alone; second's count, times and active flag are not merged in here.
   */
  @Override
  public final JSONObject toJson() {
    return this.first.toJson();
  }

  @Override
  public final boolean isEnabled() {
    return this.first.isEnabled();
  }

  @Override
  public final ClientInfo getClientInfo() {
    return this.first.getClientInfo();
  }
}
