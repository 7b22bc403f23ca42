/*
 * An upload component whose initialization hook does nothing and returns false, so it only adds to
 * the controller's component counts.
 */
package garteto.measurement;

public final class DisabledUploadComponent extends UploadComponent {
    public DisabledUploadComponent(AnalyticsController analyticsController) {
        super(analyticsController);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
