package garteto.ads;

/**
 * One hold on a loading JS engine; the engine is kept while holds exist.
 */
public final class EngineReference {
    public final LoaderHandle handle;

    public EngineReference(LoaderHandle handle) {
        this.handle = handle;
    }

    /** Lets go of this hold. */
    public final void release() {
        this.handle.release();
    }
}
