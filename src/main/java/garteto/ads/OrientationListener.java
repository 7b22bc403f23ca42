package garteto.ads;

/**
 * Told when the device's orientation changes.
 */
public interface OrientationListener {
    void onChanged();
}
