package garteto.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts every command to a {@link Handler}.
 */
public final class HandlerExecutor implements Executor {
  public final Handler handler;

  public HandlerExecutor(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    // Commands are queued to run on the Handler's thread rather than inline on the caller's
    // thread.
    handler.post(command);
  }
}
