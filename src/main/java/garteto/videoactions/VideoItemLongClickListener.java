package garteto.videoactions;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.BoomerangListFragment;
import garteto.mediaactions.ListenerHolder;
import androidx.appcompat.app.AppCompatActivity;

/**
 * On a long press, starts or updates multi-selection in BoomerangListFragment.
 */
public class VideoItemLongClickListener implements View.OnLongClickListener {
    public final AudioListAdapter3 adapter;
    public final int position;

    public VideoItemLongClickListener(AudioListAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false so the long press is not consumed when no selection listener is set.
        if (adapter.selectionListener == null)
            return false;
        adapter.selectedItem = adapter.items.get(position);
        BoomerangListFragment fragment = ((ListenerHolder) adapter.selectionListener).fragment;
        // Start the action mode on the first selection
        if (BoomerangListFragment.actionMode == null && fragment.getActivity() != null) {
            // The static action mode is created only once and needs fragment.getActivity() to be
            // non-null.
            BoomerangListFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionModeCallback);
        }
        // Toggles on the static BoomerangListFragment.videoAdapter, not on this listener's adapter.
        BoomerangListFragment.videoAdapter.toggleSelection(position);
        int count = BoomerangListFragment.videoAdapter.getSelectedCount();
        fragment.videoCount = count;
        ActionMode actionMode = BoomerangListFragment.actionMode;
        if (actionMode != null) {
            // count 0 calls finish; otherwise the singular or plural title is set, then invalidate is
            // called.
            if (count == 0) {
                actionMode.finish();
            } else {
                if (count == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.videoCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.videoCount, " Items selected", actionMode);
                }
                BoomerangListFragment.actionMode.invalidate();
            }
        }
        // Consumes the long press.
        return true;
    }
}
