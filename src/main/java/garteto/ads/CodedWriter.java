package garteto.ads;

/**
 * The three hooks RefreshHandler fills in, each given the RefreshEvent it is about. Nothing in
 * this tree calls them yet.
 */
public abstract class CodedWriter {
    public abstract void onTimeout(RefreshEvent refreshEvent);

    public abstract boolean shouldLoad(RefreshEvent refreshEvent);

    public abstract void onRefresh(RefreshEvent refreshEvent);
}
