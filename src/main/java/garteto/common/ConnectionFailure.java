package garteto.common;

/**
 * Why a client could not connect to a Play services service: the availability status code
 * (1 missing, 2 too old, 3 disabled, 18 updating) or another connection error.
 */
public final class ConnectionFailure {
    public final int errorCode;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionFailure{errorCode=" + this.errorCode + "}";
    }
}
