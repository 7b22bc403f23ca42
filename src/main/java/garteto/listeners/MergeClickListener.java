/*
 * Starts VideoConverterActivity in merge mode from the video list. The flag isVideoMerge is set to
 * true inside a bundle passed under the extra key "bundle".
 */
package garteto.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;

public class MergeClickListener implements View.OnClickListener {
    public final VideoListActivity activity;

    public MergeClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until the static videoList is non-null.
        if (VideoListActivity.videoList == null) return;
        Intent intent = new Intent(this.activity, VideoConverterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVideoMerge", true);
        intent.putExtra("bundle", bundle);
        // An expanded search view is collapsed first; a null or already iconified one is left
        // alone.
        if (this.activity.searchView != null && !this.activity.searchView.isIconified()) {
            this.activity.searchView.setIconified(true);
        }
        this.activity.startActivity(intent);
    }
}
