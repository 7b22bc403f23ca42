/*
 * Immutable pairing of an ad holder with the task runner component that works on it.
 */
package garteto.ads;

public final class AdLoaderHolder<AdT extends AdObject> {
    public final AdHolder<AdT> adHolder;
    public final TaskRunnerComponent taskRunner;

    public AdLoaderHolder(AdHolder<AdT> adHolder, TaskRunnerComponent taskRunnerComponent) {
        this.adHolder = adHolder;
        this.taskRunner = taskRunnerComponent;
    }
}
