/*
 * Contract for work that reports being finished and records a failure.
 */
package garteto.concurrent;

public interface Completable {

    public boolean isFinished();

    public void setException(Throwable e);

    public void setFinished(boolean finished);
}
