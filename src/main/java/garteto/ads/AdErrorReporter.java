package garteto.ads;

/**
 * Takes the error code and message a request ended with, for reporting.
 */
public interface AdErrorReporter {
    void setErrorCode(int errorCode);

    void setErrorMessage(String errorMessage);
}
