package garteto.events;

/**
 * The kit a FileQueue stores for; its name is the folder the queue's files live in.
 */
public class KitConfig {
    public final String name;

    public KitConfig(String name) {
        this.name = name;
    }
}
