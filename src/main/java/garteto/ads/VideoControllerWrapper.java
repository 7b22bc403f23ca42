/*
 * Returns the video controller from the wrapped view's delegate, turning any delegate failure into
 * AdException3 and letting every throwable escape unchecked.
 */
package garteto.ads;

public final class VideoControllerWrapper implements VideoControllerHolder {
    public final ViewWrapper holder;

    public VideoControllerWrapper(ViewWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final VideoController getVideoController() {
        try {
            ViewWrapper holder = this.holder;
            if (holder == null) {
                // Throwing null raises a NullPointerException, which the outer catch rethrows as
                // is.
                throw null;
            }
            try {
                return holder.delegate.getVideoController();
            } catch (Throwable e) {
                // A null delegate also lands here, as a NullPointerException wrapped in
                // AdException3.
                throw new AdException3(e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
