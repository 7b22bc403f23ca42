package garteto.ads;

/**
 * One link of a chain of follow-up tasks: once the previous task is done, waits for the next.
 */
public final class ChainStep implements AsyncFunction<Object, Object> {
    public final TaskRunner2 owner;
    public final DbCallback callback;
    public final ListenableFuture next;

    public ChainStep(TaskRunner2 owner, DbCallback callback, ListenableFuture next) {
        this.owner = owner;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public final ListenableFuture<Object> apply(Object previous) {
        return (ListenableFuture<Object>) this.next;
    }
}
