/*
 * Async step that fetches the owner's current request dispatcher on each call and returns its
 * future for the parcel's extra data.
 */
package garteto.ads;

public final class RequestFutureFunction implements AsyncFunction<AdInfoParcel, Object> {

    public final RequestFutureOwner owner;

    public RequestFutureFunction(RequestFutureOwner owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(AdInfoParcel input) {
        RequestDispatcher requestDispatcher = owner.requestDispatcher.get();
        return requestDispatcher.fetchFuture(input.extraData);
    }
}
