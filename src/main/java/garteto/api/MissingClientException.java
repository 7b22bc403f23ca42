/*
 * Unchecked exception that carries the ServiceVersion that was absent. Its message is "Missing "
 * followed by the version's string form, and a null version shows as "null".
 */
package garteto.api;

import garteto.common.ServiceVersion;
import garteto.utils.AppUtils;

public final class MissingClientException extends UnsupportedOperationException {
    public final ServiceVersion version;

    public MissingClientException(ServiceVersion serviceVersion) {
        this.version = serviceVersion;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.version);
        // The 8 added to the length matches the length of "Missing ", so the capacity hint fits
        // the joined message.
        return AppUtils.joinTwoStrings(valueOf.length() + 8, "Missing ", valueOf);
    }
}
