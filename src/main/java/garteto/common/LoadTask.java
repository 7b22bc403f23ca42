/*
 * A Callable that runs SignatureResolver.resolve for one package name and SpecBase. The refresh
 * flag decides whether a SignatureCheck result is passed along. The fields are final, so each
 * instance runs with the values given at construction.
 */
package garteto.common;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final boolean refresh;
    public final String packageName;
    public final SpecBase options;

    public LoadTask(boolean refresh, String packageName, SpecBase options) {
        this.refresh = refresh;
        this.packageName = packageName;
        this.options = options;
    }

    @Override
    public final Object call() {
        boolean refresh = this.refresh;
        String packageName = this.packageName;
        SpecBase specbase = this.options;
        // When refresh is true, && short-circuits, so SignatureCheck is never called and false is
        // passed; otherwise the check's valid flag is passed.
        return SignatureResolver.resolve(packageName, specbase, refresh, !refresh && SignatureCheck.check(packageName,
                specbase, true, false).valid);
    }
}
