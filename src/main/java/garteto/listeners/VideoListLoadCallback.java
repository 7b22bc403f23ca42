/*
 * Receives the loaded video list from VideoFileLoader and stores it on VideoListActivity. Then, on
 * the UI thread, it either sets up a three-column grid with spaced cells, a new adapter and its
 * item listener, or shows the empty text, and finally dismisses the progress dialog.
 */
package garteto.listeners;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;

import garteto.media.GridSpacingItemDecoration;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import garteto.videoactions.VideoListAdapter;

public class VideoListLoadCallback implements VideoFileLoader.VideoListCallback {
        public final VideoListActivity activity;

        public VideoListLoadCallback(VideoListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVideoListLoaded(List<MediaFileDetails> list) {
            // Stored first, because the posted runnable reads the activity field rather than this
            // parameter.
            activity.videoItems = list;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.videoItems != null && activity.videoItems.size() > 0) {
                        activity.emptyText.setVisibility(View.GONE);
                        int spanCount = 3;
                        int spacing = 5; // dp
                        boolean includeEdge = true;
                        // The column count is the literal 3, which matches the spanCount given to
                        // the decoration.
                        activity.videoRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                        // The 5 dp gap is converted to pixels using the screen density; at density
                        // 2.0 it becomes 10 px.
                        activity.videoRecycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, activity.getResources().getDisplayMetrics())), includeEdge));
                        activity.videoAdapter = new VideoListAdapter(activity, activity.videoItems);
                        activity.videoRecycler.setAdapter(activity.videoAdapter);
                        activity.videoAdapter.listener = new VideoListItemListener(activity);
                    } else {
                        activity.emptyText.setVisibility(View.VISIBLE);
                    }
                    // Dismissed after the grid is built, unlike the audio list, which dismisses
                    // first; nulled so that the dialog is not reused.
                    if(activity.progressDialog !=null && activity.progressDialog.isShowing()){
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                }
            });
        }
    }
