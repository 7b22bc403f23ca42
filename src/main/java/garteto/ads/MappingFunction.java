/*
 * Async function that runs the mapper synchronously on its input and wraps the result in an
 * already-completed future; any exception from the mapper is thrown from apply.
 */
package garteto.ads;

public final class MappingFunction implements AsyncFunction {
    public final OfflineDbAction mapper;

    public MappingFunction(OfflineDbAction mapper) {
        this.mapper = mapper;
    }

    @Override
    public final ListenableFuture apply(Object placementAdDataBean) throws Exception {
        return AdLog.immediateFuture(this.mapper.apply(placementAdDataBean));
    }
}
