/*
 * An interface for objects that receive a Context through initialize.
 */
package garteto.mediation;

import android.content.Context;

public interface ContextConsumer {
  void initialize(Context context);
}
