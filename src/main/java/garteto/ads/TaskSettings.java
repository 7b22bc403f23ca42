package garteto.ads;

/**
 * Settings a task runs with.
 */
public interface TaskSettings {
}
