package garteto.api;

import com.google.android.gms.common.api.Status;

import garteto.utils.AppUtils;

/**
 * Checked exception built from a Status. Its message is the status's for_ value, then ": ", then
 * its int_ string, with a null string replaced by empty text.
 */
public class StatusException extends Exception {
    private static String buildMessage(Status status) {
        int i = status.for_;
        String str = status.int_;
        if (str == null) {
            str = "";
        }
        // Example: for_ 8 with int_ null gives the message "8: ".
        return new StringBuilder(AppUtils.stringLengthPlus(str, 13)).append(i).append(": ").append(str).toString();
    }

    public StatusException(Status status) {
        super(StatusException.buildMessage(status));
    }
}
