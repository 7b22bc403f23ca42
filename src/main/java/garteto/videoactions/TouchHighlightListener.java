package garteto.videoactions;

import android.view.MotionEvent;
import android.view.View;

import garteto.listeners.SelectedAudioListItemListener;

/**
 * On finger-down, hands this row's holder to the activity's drag helper. It returns false so other
 * touch handling still runs.
 */
public class TouchHighlightListener implements View.OnTouchListener {

    public final MergeAudioListAdapter adapter;
    public final MergeAudioListAdapter.MergeAudioViewHolder holder;

    public TouchHighlightListener(MergeAudioListAdapter adapter, MergeAudioListAdapter.MergeAudioViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            MergeAudioListAdapter.TouchCallback touchCallback = adapter.touchCallback;
            // Without a touch callback the event just passes through.
            if (touchCallback != null)
                ((SelectedAudioListItemListener) touchCallback).activity.itemTouchHelper.startDrag(holder);
        }
        return false;
    }
}
