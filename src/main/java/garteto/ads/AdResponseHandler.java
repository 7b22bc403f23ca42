/*
 * Copies an ad request's outcome into the owner's error reporter, but only while the
 * reportErrorCodes analytics flag is on. On success the code and message come from the request
 * parameters' config; on failure a numeric code is pulled from the exception message with the
 * owner's shared pattern.
 */
package garteto.ads;

import java.util.regex.Matcher;

public final class AdResponseHandler implements DbCallback {

    public final AdErrorHandler owner;

    public AdResponseHandler(AdErrorHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException if the result is not an AdRequestParams3.
        AdRequestParams3 adRequestParam = (AdRequestParams3) result;
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.reportErrorCodes).booleanValue()) {
            AdErrorReporter reporter = owner.errorReporter;
            reporter.setErrorCode(adRequestParam.adConfigs.config.code);
            reporter.setErrorMessage(adRequestParam.adConfigs.config.message);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.reportErrorCodes).booleanValue()) {
            AdErrorReporter reporter = owner.errorReporter;
            String errorMessage = throwable.getMessage();
            // A null message is matched as an empty string, so matching itself never throws on it.
            Matcher errorCodeMatcher = AdErrorHandler.pattern.matcher(errorMessage != null ? errorMessage : "");

            if (errorCodeMatcher.matches()) {
                String errorCodeGroup = errorCodeMatcher.group(1);
                // The code is set only when the whole message matches; a group that is not a valid
                // int makes parseInt throw NumberFormatException.
                int errorCode = Integer.parseInt(errorCodeGroup);
                reporter.setErrorCode(errorCode);
            }
        }
    }
}
