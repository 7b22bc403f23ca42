package garteto.common;

/**
 * Checks a package's signing certificate against the certificates Play services trusts. Those
 * come from Play services; without it here no certificate can be confirmed.
 */
public final class SignatureCheck {

    /**
     * Whether the certificate was confirmed, and why not.
     */
    public static final class Result {
        public final boolean valid;
        public final String message;

        public Result(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }

    public static Result check(String packageName, SpecBase certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        return new Result(false, "module init: no trusted certificates without Play services");
    }
}
