package garteto.measurement;

/**
 * Immutable carrier for one ReferrerClient; the constructor accepts null unchanged.
 */
public final class ResultHolder {
    public final ReferrerClient result;

    public ResultHolder(ReferrerClient result) {
        this.result = result;
    }
}
