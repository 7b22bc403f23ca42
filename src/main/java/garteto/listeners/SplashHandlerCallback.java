/*
 * Handles messages for the splash screen. A message whose what is 1001 makes it open the main
 * activity with false as the second argument.
 */
package garteto.listeners;

import android.os.Handler;
import android.os.Message;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SplashScreen;

public class SplashHandlerCallback implements Handler.Callback {
    public final SplashScreen screen;

    public SplashHandlerCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other messages change nothing.
        if (message.what != 1001) return false;
        SplashScreen.openMainActivity(this.screen, false);
        // Both paths return false, so the Handler's own handleMessage still runs.
        return false;
    }
}
