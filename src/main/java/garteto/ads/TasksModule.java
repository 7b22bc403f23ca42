package garteto.ads;

/**
 * Module of an ad's tasks; it holds no state.
 */
public final class TasksModule {
}
