/*
 * When run, builds and shows an alert dialog whose title comes from the error flag, with either
 * one dismiss button or a learn-more button plus dismiss.
 */
package garteto.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogRunnable implements Runnable {

  public final Context context;
  public final String message;
  public final boolean error;
  public final boolean neutral;

  public DialogRunnable(Context context, String message, boolean error, boolean neutral) {
    this.context = context;
    this.message = message;
    this.error = error;
    this.neutral = neutral;
  }

  @Override
  public final void run() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(message);
    if (error) {
      builder.setTitle("Error");
    } else {
      builder.setTitle("Info");
    }
    // Neutral mode offers only dismissal; otherwise the positive button gets a
    // SupportLinkClickListener built from this runnable, whose context and message are public.
    if (neutral) {
      builder.setNeutralButton("Dismiss", /* onClickListener= */ null);
    } else {
      builder.setPositiveButton("Learn More", new SupportLinkClickListener(this));
      builder.setNegativeButton("Dismiss", /* onClickListener= */ null);
    }
    builder.create().show();
  }
}
