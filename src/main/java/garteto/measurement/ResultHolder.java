package garteto.measurement;

/**
 * Immutable carrier for one AppServiceContext; the constructor accepts null unchanged.
 */
public final class ResultHolder {
    public final AppServiceContext result;

    public ResultHolder(AppServiceContext result) {
        this.result = result;
    }
}
