package garteto.videoactions;

import android.view.View;

import garteto.AUX.Aux;
import garteto.utils.AppUtils;
import garteto.mediaactions.BlurMaskFragment;
import garteto.mediaactions.ListenerWrapper;
import garteto.ui.ThumbnailFactory;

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
        BlurMaskFragment fragment = ((ListenerWrapper) adapter.selectionCallback).fragment;
        // Start the action mode on the first selection
        if (BlurMaskFragment.actionMode == null && fragment.for_() != null) {
            // The action mode is static and created only once; it needs fragment.for_() to be
            // non-null.
            BlurMaskFragment.actionMode = ((ThumbnailFactory) fragment.for_()).startSelectionMode(fragment.actionModeCallback);
        }
        // Selection is toggled on the static BlurMaskFragment.adapter, not on this listener's
        // adapter.
        BlurMaskFragment.adapter.toggleSelection(position);
        int count = BlurMaskFragment.adapter.getSelectedCount();
        fragment.selectedCount = count;
        Aux actionMode = BlurMaskFragment.actionMode;
        if (actionMode != null) {
            // count 0 calls do__2; 1 uses the singular title, more uses the plural, and both then
            // call byte_.
            if (count == 0) {
                actionMode.do__2();
            } else {
                if (count == 1) {
                    AppUtils.appendSelectionTitle(new StringBuilder(), fragment.selectedCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendSelectionTitle(new StringBuilder(), fragment.selectedCount, " Items selected", actionMode);
                }
                BlurMaskFragment.actionMode.byte_();
            }
        }
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
