/*
 * Attaches the held Android context to each builder passed to accept, which expects a
 * SignalsBuilder and otherwise throws ClassCastException.
 */
package garteto.ads;

import android.content.Context;

public final class ContextConsumer implements ThrowingListener {
  public final Context context;

  public ContextConsumer(Context context) {
    this.context = context;
  }

  @Override
  public final void accept(Object builder) {
    Context context = this.context;
    ((SignalsBuilder) builder).attach(context);
  }
}
