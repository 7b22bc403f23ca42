/*
 * Detects whether the current user's credential-protected storage is unlocked, caching a positive
 * answer in a volatile static. Below API 24 the flag starts true, so no check is ever made there.
 * On newer versions the check runs under the class lock, and a UserManager failure gets one retry.
 */
package garteto.measurement2;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
  public static UserManager userManager;
  public static volatile boolean unlocked;

  static {
    // Devices older than API 24 have no locked state, so they are treated as unlocked from class
    // load onward.
    unlocked = !isAtLeastN();
  }

  public static boolean isAtLeastN() {
    return Build.VERSION.SDK_INT >= 24;
  }

  @TargetApi(24)
  public static boolean isUserUnlocked(Context context) {
    // Only a true result is ever cached, so once unlocked, later calls skip the lock.
    if (unlocked) {
      return true;
    }
    synchronized (DirectBootUtils.class) {
      boolean result = true;
      if (!unlocked) {
        // Attempt counter. A NullPointerException bumps it, and reaching 3 means both attempts
        // failed.
        int i = 1;
        // Retry once when the user manager fails with a NullPointerException.
        while (true) {
          if (i <= 2) {
            if (userManager == null) {
              userManager = context.getSystemService(UserManager.class);
            }
            UserManager um = userManager;
            if (um == null) {
              // With no UserManager available the loop exits with result still true, so the user
              // is treated as unlocked.
              break;
            }
            try {
              // The user counts as locked only when not unlocked and still running. A stopped user
              // falls through as unlocked.
              if (!um.isUserUnlocked() && um.isUserRunning(Process.myUserHandle())) {
                result = false;
              }
            } catch (NullPointerException e) {
              Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
              // Dropping the cached manager makes the retry fetch a fresh one from the context.
              userManager = null;
              i++;
              continue;
            }
          } else {
            // Example: two NullPointerExceptions leave i at 3, so the result is false and is not
            // cached, and the next call checks again.
            result = false;
          }
          if (result) {
            // The manager is no longer needed once unlock is confirmed, since later calls take the
            // fast path.
            userManager = null;
          }
          break;
        }
        if (result) {
          unlocked = result;
        }
        return result;
      }
    }
    // Reached when another thread set unlocked between the unsynchronized check and acquiring the
    // lock.
    return true;
  }
}
