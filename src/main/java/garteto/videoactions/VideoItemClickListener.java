/*
 * Handles a tap on a VideoListAdapter row and does nothing when the adapter has no listener. In
 * merge mode, the tap toggles the row's selection on the activity's videoAdapter, updates the file
 * count and Next button, and rebuilds the static VideoListActivity.videoList from the selection.
 * In any other mode, it copies the item's fields and the activity's mode flags into a Bundle. It
 * then starts the converter, cutter or crop activity, chosen by mode and by whether width and
 * height are known. The listener is a VideoListItemListener, and its activity field supplies all
 * mode state.
 */
package garteto.videoactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;

import garteto.utils.AppUtils;
import garteto.listeners.VideoListItemListener;
import garteto.model.MediaFileDetails;

public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener == null)
            return;
        // The item comes from filteredVideos, so the position indexes the list as currently
        // filtered.
        adapter.selectedItem = adapter.filteredVideos.get(position);
        MediaFileDetails item = adapter.selectedItem;
        VideoListActivity activity = ((VideoListItemListener) adapter.listener).activity;
        Intent intent = null;
        if (activity.videoMergeMode) {
            activity.videoAdapter.toggleSelection(position);
            int size = activity.videoAdapter.selectedItems.size();
            // Next is enabled only from two selected files up; with 0 or 1 the count text still
            // updates, as "0 Files" or "1 Files".
            if (size > 1) {
                activity.nextButton.setEnabled(true);
                AppUtils.setTextWithInt(size, " Files", activity.countText);
            } else {
                activity.nextButton.setEnabled(false);
                AppUtils.setTextWithInt(size, " Files", activity.countText);
            }
            // videoList, the join list, is rebuilt from scratch on every toggle, so it always
            // matches the current selection.
            VideoListActivity.videoList.clear();
            VideoListAdapter videoListAdapter = activity.videoAdapter;
            // Collect the positions of the selected items, then the matching videos
            ArrayList<Integer> selectedPositions = new ArrayList<>(videoListAdapter.selectedItems.size());
            // The loop body is empty; collectKeyAt gathers each selected key into
            // selectedPositions, and its return value becomes the next index.
            for (int i = 0; i < videoListAdapter.selectedItems.size(); i = AppUtils.collectKeyAt(videoListAdapter.selectedItems, i, selectedPositions, i, 1)) {
            }
            for (int i = 0; i < selectedPositions.size(); i++) {
                // Selected positions are bound rows, so they index filteredVideos; positions kept
                // from a longer list fall outside it.
                if (selectedPositions.get(i) < videoListAdapter.filteredVideos.size()) {
                    VideoListActivity.videoList.add(videoListAdapter.filteredVideos.get(selectedPositions.get(i)));
                }
            }
        } else {
            // Item fields are read with this mapping: artist holds the path, path the title, title
            // the resolution, genre the width and dateAdded the height.
            String path = item.artist;
            String title = item.path;
            String resolution = item.title;
            String width = item.genre;
            String height = item.dateAdded;
            String[] time = item.extension.split(":");
            // Stored before the null-path check; "00:01:30" gives (30 + 1*60 + 0*3600) * 1000 =
            // 90,000 ms.
            VideoListActivity.videoDuration = (Integer.parseInt(time[2]) + Integer.parseInt(time[1]) * 60
                    + Integer.parseInt(time[0]) * 3600) * 1000;
            // Without a path the whole list activity is closed, not just the tap ignored.
            if (path == null) {
                Toast.makeText(activity, "Could not find video path", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                // Every mode flag is copied so the target activity receives the full mode state
                // alongside the file details.
                Bundle bundle = AppUtils.makeBundle("path", path, "title", title);
                bundle.putString("resolution", resolution);
                bundle.putString("width", width);
                bundle.putString("height", height);
                bundle.putBoolean("videoCutter", activity.videoCutterMode);
                bundle.putBoolean("muteVideo", activity.muteVideoMode);
                bundle.putBoolean("changeMotion", activity.changeMotionMode);
                bundle.putBoolean("replaceAudio", activity.replaceAudioMode);
                bundle.putBoolean("videoToGif", activity.videoToGifMode);
                bundle.putBoolean("isBoomerang", activity.boomerangMode);
                bundle.putBoolean("isMirror", activity.mirrorMode);
                bundle.putBoolean("isResize", activity.resizeMode);
                bundle.putBoolean("isRotate", activity.rotateMode);
                bundle.putBoolean("isCrop", activity.cropMode);
                bundle.putBoolean("isBoomerang", activity.boomerangMode);
                bundle.putBoolean("isBlurMask", activity.blurMaskMode);
                bundle.putBoolean("videoToAudio", activity.videoToAudioMode);
                // videoToAudio takes precedence and needs no width or height; otherwise crop and
                // blur mask go to VideoCropActivity and every other mode to VideoCutterActivity.
                if (activity.videoToAudioMode) {
                    intent = new Intent(activity, VideoConverterActivity.class);
                } else if (width != null && height != null) {
                    if (!activity.cropMode && !activity.blurMaskMode) {
                        intent = new Intent(activity, VideoCutterActivity.class);
                    } else {
                        intent = new Intent(activity, VideoCropActivity.class);
                    }
                } else {
                    // intent stays null on this path, so nothing starts, though the search view
                    // below is still collapsed.
                    Toast.makeText(activity, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                SearchView searchView = activity.searchView;
                // An expanded search view is collapsed before the next screen opens.
                if (searchView != null && !searchView.isIconified()) {
                    activity.searchView.setIconified(true);
                }
                if (intent != null) {
                    // The whole Bundle travels under the single extra "bundle".
                    intent.putExtra("bundle", bundle);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
