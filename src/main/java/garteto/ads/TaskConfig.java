package garteto.ads;

/**
 * Config a task runner reads once it is loaded.
 */
public interface TaskConfig {
}
