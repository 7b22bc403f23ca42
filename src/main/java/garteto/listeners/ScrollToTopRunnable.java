/*
 * Runnable that scrolls MainActivityNew's mainScrollView to its bottom edge, since fullScroll with
 * FOCUS_DOWN moves to the end of the content.
 */
package garteto.listeners;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.MainActivityNew;

public class ScrollToTopRunnable implements Runnable {
        public final MainActivityNew activity;

        public ScrollToTopRunnable(MainActivityNew activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.mainScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
