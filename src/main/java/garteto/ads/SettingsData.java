package garteto.ads;

/**
 * The settings a service callback is told about.
 */
public interface SettingsData {
}
