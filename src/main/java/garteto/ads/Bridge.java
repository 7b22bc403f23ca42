package garteto.ads;

/**
 * Stand-in: the static holder of the tracker of the SDK's hidden signal program and of the reporter
 * its tasks log failures with. The program is not rebuilt here: the tracker held is one with no
 * program (never enabled, so its tasks do nothing and fail nowhere), and nothing in the tree sets
 * up a reporter, so errorReporter stays null.
 */
public final class Bridge {
    public static final OmidTracker tracker = new OmidTracker(ExecutorPools.defaultExecutor, null);
    public static ErrorReporter errorReporter;
}
