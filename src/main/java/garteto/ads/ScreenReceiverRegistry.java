/*
 * Registers receivers either directly with a context or in a weak map, chosen by a setting read
 * during initialize. initialize registers screenReceiver once on the application context for
 * screen on, screen off and user-present actions. register and unregister pick the map or the
 * context from the registered flag, and dispatch calls every mapped receiver whose filter has the
 * intent's action. Every method is synchronized on the instance.
 */
package garteto.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ScreenReceiverRegistry {

  public boolean initialized = false;

  public Context appContext;

  public boolean registered;

  /**
   * Weak keys let a receiver with no other references drop out without unregister.
   */
  @GuardedBy("this")
  public final Map<BroadcastReceiver, IntentFilter> receiverFilters =
      new WeakHashMap<BroadcastReceiver, IntentFilter>();

  @GuardedBy("this")
  public final BroadcastReceiver screenReceiver = new ForwardingReceiver(this);

  /**
   * Initializes this ScreenReceiverRegistry; later calls do nothing.
   */
  public synchronized void initialize(Context context) {
    if (initialized) {
      return;
    }
    appContext = context.getApplicationContext();
    // Fall back to the given context when there is no application context.
    if (appContext == null) {
      appContext = context;
    }
    ConfigKeys.initialize(appContext);
    ConfigKey<Boolean> receiverEnabled = ConfigKeys.RECEIVER_ENABLED;
    // Read only once, because initialize returns early on later calls, so changing the setting
    // afterwards does not move receivers between map and context.
    registered = AdsComponents.INSTANCE.analytics.getSetting(receiverEnabled).booleanValue();
    IntentFilter screenFilter = new IntentFilter();
    screenFilter.addAction(Intent.ACTION_SCREEN_ON);
    screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    screenFilter.addAction(Intent.ACTION_USER_PRESENT);
    appContext.registerReceiver(screenReceiver, screenFilter);
    initialized = true;
  }

  /**
   * Keeps the receiver for dispatch when interposing is enabled, otherwise registers it with the
   * context.
   */
  public synchronized void register(
      Context context, BroadcastReceiver receiver, IntentFilter screenActions) {
    // Before initialize, registered is still false, so receivers go straight to the context.
    if (registered) {
      receiverFilters.put(receiver, screenActions);
    } else {
      context.registerReceiver(receiver, screenActions);
    }
  }

  public synchronized void unregister(Context context, BroadcastReceiver receiver) {
    if (registered) {
      receiverFilters.remove(receiver);
    } else {
      context.unregisterReceiver(receiver);
    }
  }

  public synchronized void dispatch(Context context, Intent intent) {
    // Matches are collected before any onReceive runs, so a receiver that registers or unregisters
    // during its callback does not change the map mid-iteration.
    List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
    for (Map.Entry<BroadcastReceiver, IntentFilter> e : receiverFilters.entrySet()) {
      IntentFilter filter = e.getValue();
      if (filter.hasAction(intent.getAction())) {
        receivers.add(e.getKey());
      }
    }
    for (BroadcastReceiver r : receivers) {
      r.onReceive(context, intent);
    }
  }
}
