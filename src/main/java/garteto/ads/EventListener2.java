package garteto.ads;

/**
 * Told when a period is prepared and when a loader asks to go on loading.
 */
public interface EventListener2 {
    void onPrepared(ChildPeriod period);

    void onContinueLoadingRequested(CompositeLoader source);
}
