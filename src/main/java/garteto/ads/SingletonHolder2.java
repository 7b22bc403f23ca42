package garteto.ads;

/**
 * Stand-in: nothing in this tree shows the ClientInfo the app component holds without inputs (the
 * ad components build theirs in SessionInfoProvider), so get() gives null.
 */
public final class SingletonHolder2 implements Provider {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    @Override
    public final Object get() {
        return null;
    }
}
