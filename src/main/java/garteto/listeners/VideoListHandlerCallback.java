/*
 * Handler callback for the video list screen that, on message 2020, restores the merge selection.
 * Every adapter item whose path matches an entry in the static VideoCropToMp3View.mergeList is
 * selected, then the count text and next button are updated and the list is redrawn. Other
 * messages are ignored, and it returns false in every case, so the Handler's own handleMessage
 * also runs.
 */
package garteto.listeners;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;
import garteto.videoactions.VideoListAdapter;

public class VideoListHandlerCallback implements Handler.Callback {
        public final VideoListActivity activity;

        public VideoListHandlerCallback(VideoListActivity activity) {
            this.activity = activity;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2020) {
                // A null or empty merge list skips the selection step, but the adapter is still
                // refreshed below.
                if (VideoCropToMp3View.mergeList != null && VideoCropToMp3View.mergeList.size() > 0) {
                    if (activity.videoItems != null) {
                        VideoListAdapter videoAdapter = activity.videoAdapter;
                        ArrayList<MediaFileDetails> mergeList = VideoCropToMp3View.mergeList;
                        List<MediaFileDetails> adapterItems = videoAdapter.videos;
                        // Mark the adapter items that are already in the merge list
                        if (adapterItems != null && adapterItems.size() > 0) {
                            // Items match when their file paths (the artist field) are equal, so
                            // each merge entry selects only its own file.
                            for (int i = 0; i < mergeList.size(); i++) {
                                // Compares every merge entry with every row, so 3 entries against
                                // 50 rows make 150 equals calls.
                                for (int j = 0; j < videoAdapter.videos.size(); j++) {
                                    if (mergeList.get(i).artist.equals(videoAdapter.videos.get(j).artist)) {
                                        videoAdapter.selectItem(j);
                                    }
                                }
                            }
                        }
                        // With fewer than two items selected, the next button is disabled and the
                        // count text is set from the size and " Files"; with two or more selected,
                        // both are left untouched.
                        final int size = activity.videoAdapter.selectedItems.size();
                        if (size < 2) {
                            activity.nextButton.setEnabled(false);
                            AppUtils.setTextWithInt(size, " Files", activity.countText);
                        }
                    }
                }
                activity.videoAdapter.notifyDataSetChanged();
            }

            return false;
        }
    }
