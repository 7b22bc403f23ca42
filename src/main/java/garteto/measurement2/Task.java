/*
 * Callback type whose single run method takes no arguments and returns nothing.
 */
package garteto.measurement2;

public interface Task {
    void run();
}
