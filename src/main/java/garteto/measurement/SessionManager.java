package garteto.measurement;

/**
 * One of the components the upload controller builds and counts when it starts; it keeps no state
 * of its own.
 */
public final class SessionManager extends UploadComponent {

    public SessionManager(AnalyticsController controller) {
        super(controller);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
