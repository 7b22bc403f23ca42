package garteto.common;

import android.content.Intent;

public class ResolutionException extends Exception {

    public ResolutionException(int statusCode, String message, Intent intent) {
        super(message);
    }
}
