package garteto.videoactions;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.BlurMaskFragment;
import garteto.mediaactions.ListenerWrapper;
import androidx.appcompat.app.AppCompatActivity;

/**
 * On a long press, starts or updates multi-selection in BlurMaskFragment for this adapter's rows.
 */
public class AudioItemLongClickListener implements View.OnLongClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public AudioItemLongClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false so the long press is not consumed when no selection callback is set.
        if (adapter.selectionCallback == null)
            return false;
        adapter.currentItem = adapter.items.get(position);
        BlurMaskFragment fragment = ((ListenerWrapper) adapter.selectionCallback).host;
        // Start the action mode on the first selection
        if (BlurMaskFragment.actionMode == null && fragment.getActivity() != null) {
            // The action mode is static and created only once; it needs fragment.getActivity() to be
            // non-null.
            BlurMaskFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionModeCallback);
        }
        // Selection is toggled on the static BlurMaskFragment.adapter, not on this listener's
        // adapter.
        BlurMaskFragment.adapter.toggleSelection(position);
        int count = BlurMaskFragment.adapter.getSelectedCount();
        fragment.count = count;
        ActionMode actionMode = BlurMaskFragment.actionMode;
        if (actionMode != null) {
            // count 0 calls finish; 1 uses the singular title, more uses the plural, and both then
            // call invalidate.
            if (count == 0) {
                actionMode.finish();
            } else {
                if (count == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.count, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.count, " Items selected", actionMode);
                }
                BlurMaskFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
