package garteto.config;

/**
 * A stand-in for the app-side config component the ads SDK checks for (ConfigCheckRunnable); it
 * declares nothing, App.AppConfigImpl is the app's own.
 */
public interface AppConfig {
}
