package garteto.ads;

import java.io.IOException;

/**
 * An HTTP exchange that failed after the server answered; it keeps what came back.
 */
public class BaseHttpException extends IOException {
    public final ResponseInfo response;

    public BaseHttpException(String message, ResponseInfo response) {
        super(message);
        this.response = response;
    }
}
