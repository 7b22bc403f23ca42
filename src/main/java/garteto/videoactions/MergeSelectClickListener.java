/*
 * Removes one audio from the merge list when its row is clicked. The host activity is reached
 * through the adapter's stateCallback, which must be a SelectedAudioAuxCallback. The item is
 * recorded in the static tempAudioList and dropped from the activity's adapter. The activity's
 * count, title and merge button are then refreshed. Afterwards AudioListActivity's static handler,
 * if set, receives message 2019.
 */
package garteto.videoactions;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import androidx.appcompat.app.ActionBar;
import garteto.listeners.SelectedAudioAuxCallback;

public class MergeSelectClickListener implements View.OnClickListener {
    public final MergeAudioListAdapter adapter;
    public final int position;

    public MergeSelectClickListener(final MergeAudioListAdapter mergeAudioListAdapter, final int position) {
        this.adapter = mergeAudioListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Without a callback there is no activity to update, so the click does nothing.
        if (this.adapter.stateCallback == null) {
            return;
        }
        this.adapter.currentItem = this.adapter.items.get(this.position);
        final SelectedAudioAuxCallback callback = (SelectedAudioAuxCallback) this.adapter.stateCallback;
        // The item goes into the static tempAudioList list before it leaves the adapter.
        SelectedAudioListActivity.tempAudioList.add(this.adapter.currentItem);
        final MergeAudioListAdapter selectedAdapter = callback.activity.adapter;
        // position was captured when the listener was built and must still index into items, or
        // remove throws.
        selectedAdapter.items.remove(this.position);
        selectedAdapter.notifyItemRangeRemoved(this.position, 1);
        callback.activity.adapter.notifyDataSetChanged();
        // The count is taken from the static selectedAudios list, not from the adapter's items,
        // and it feeds the title below.
        callback.activity.audioCount = SelectedAudioListActivity.selectedAudios.size();
        final ActionBar actionBar = callback.activity.actionBar;
        if (actionBar != null) {
            actionBar.setTitle(callback.activity.audioCount + " Files to be Merged");
        }
        final SelectedAudioListActivity activity = callback.activity;
        // Merging needs at least two audios
        if (activity.audioCount < 2) {
            // Example: with one audio left, audioCount is 1, so the merge button is hidden and
            // disabled and a toast asks for more.
            activity.mergeButton.setVisibility(View.GONE);
            callback.activity.mergeButton.setEnabled(false);
            Toast.makeText(callback.activity, "Select More Than One Audio", Toast.LENGTH_LONG).show();
        }
        // The message is sent on every removal, even when too few audios remain to merge.
        if (AudioListActivity.handler != null) {
            final Message message = new Message();
            message.what = 2019;
            AudioListActivity.handler.sendMessage(message);
        }
    }
}
