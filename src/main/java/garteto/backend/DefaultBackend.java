package garteto.backend;

/**
 * Maintains a static reference to a common instance of Backend.
 * The default backend points to a fallback BaseClient.
 */
public class DefaultBackend extends Backend {

    public static volatile DefaultBackend instance;

    // The backend to delegate calls to.
    public Backend backend;
    public Backend fallback = new BaseClient();

    public DefaultBackend() {
        backend = fallback;
    }

    public static DefaultBackend getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (DefaultBackend.class) {
            if (instance == null) {
                instance = new DefaultBackend();
            }
        }

        return instance;
    }

    @Override
    public boolean isAvailable() {
        return backend.isAvailable();
    }

}
