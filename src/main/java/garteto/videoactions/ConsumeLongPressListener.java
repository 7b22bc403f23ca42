/*
 * Long-press handler for one row of a VideoListAdapter that does no work of its own; its return
 * value alone decides whether Android treats the press as handled.
 */
package garteto.videoactions;

import android.view.View;

public class ConsumeLongPressListener implements View.OnLongClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public ConsumeLongPressListener(final VideoListAdapter videoListAdapter, final int position) {
        this.adapter = videoListAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        // The long press is consumed only while a listener is set
        if (this.adapter.listener == null) {
            // Returning false leaves the press unhandled, so Android may still deliver a normal
            // click.
            return false;
        }
        return true;
    }
}
