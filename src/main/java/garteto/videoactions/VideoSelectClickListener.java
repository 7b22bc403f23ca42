package garteto.videoactions;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropCallback;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.ZVideoView;

import garteto.trimmer.CropInnerPreparedListener;

/**
 * Removes one video from the join list when its row is clicked, then resets the preview. The
 * adapter's listener, a VideoCropCallback, leads to the crop view. The item is added to the static
 * removedVideos list and taken out of the crop view's mergeAdapter. The remaining count then
 * decides whether the merge option is hidden or the static video view is loaded with the first
 * remaining video. Finally VideoListActivity's static messageHandler, if set, receives message
 * 2020.
 */
public class VideoSelectClickListener implements View.OnClickListener {
    public final SelectedVideoListAdapter adapter;
    public final int position;

    public VideoSelectClickListener(final SelectedVideoListAdapter selectedVideoListAdapter, final int position) {
        this.adapter = selectedVideoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // With no listener there is no crop view to update, so the click does nothing.
        if (this.adapter.listener == null) {
            return;
        }
        this.adapter.selectedItem = this.adapter.videos.get(this.position);
        final VideoCropCallback callback = (VideoCropCallback) this.adapter.listener;
        VideoCropToMp3View.removedVideos.add(this.adapter.selectedItem);
        final SelectedVideoListAdapter selectedAdapter = callback.cropView.mergeAdapter;
        // position must still index into videos, or remove throws.
        selectedAdapter.videos.remove(this.position);
        selectedAdapter.notifyItemRangeRemoved(this.position, 1);
        callback.cropView.mergeAdapter.notifyDataSetChanged();
        // The count is read from the static videoList, the list the adapter shows.
        callback.cropView.counter = VideoListActivity.videoList.size();
        final VideoCropToMp3View cropView = callback.cropView;
        // Joining needs at least two videos
        if (cropView.counter < 2) {
            ((VideoConverterActivity) cropView.trimListener).mergeOption.hide();
            // Example: removing one of two videos leaves counter at 1, so the merge option is
            // hidden, converting is disabled and a toast asks for two.
            callback.cropView.convertButton.setEnabled(false);
            Toast.makeText(callback.activity, "Select Minimum two Videos", Toast.LENGTH_LONG).show();
        } else {
            final ZVideoView videoView = VideoCropToMp3View.videoView;
            if (videoView != null) {
                try {
                    // Index 0 always exists here, because videoList.size() is at least two in
                    // this branch.
                    videoView.setVideoURI(Uri.parse(VideoListActivity.videoList.get(0).artist));
                    // A fresh CropInnerPreparedListener bound to the callback is attached each
                    // time the preview video changes.
                    VideoCropToMp3View.videoView.setOnPreparedListener(new CropInnerPreparedListener(callback));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(callback.activity, "Error Inflating Video", Toast.LENGTH_SHORT).show();
                    // Failing to load the first remaining video ends callback.activity after the
                    // toast.
                    callback.activity.finish();
                }
                // requestFocus is tried on its own, so a failure there is only logged and does not
                // finish the activity.
                try {
                    VideoCropToMp3View.videoView.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The message is sent on every removal, whether or not enough videos remain.
        if (VideoListActivity.messageHandler != null) {
            final Message message = new Message();
            message.what = 2020;
            VideoListActivity.messageHandler.sendMessage(message);
        }
    }
}
