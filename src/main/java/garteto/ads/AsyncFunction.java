package garteto.ads;

public interface AsyncFunction<RetT> {

    AsyncResult<RetT> apply(AdInfoParcel p);
}
