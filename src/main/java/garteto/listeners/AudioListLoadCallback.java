/*
 * Receives the loaded audio list from AudioFileLoader and stores it on AudioListActivity. Then, on
 * the UI thread, it dismisses the progress dialog and either builds a list adapter or shows the
 * empty-state text. Each load creates a fresh adapter with new play and item click listeners.
 */
package garteto.listeners;

import android.view.View;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.utils.NSLinearLayoutManager;

import garteto.media.AudioFileLoader;
import garteto.model.MediaFileItem;
import garteto.videoactions.AudioListAdapter;

public class AudioListLoadCallback implements AudioFileLoader.AudioListCallback {
        public final AudioListActivity activity;

        public AudioListLoadCallback(AudioListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAudioListLoaded(List<MediaFileItem> list) {
            // Stored before the UI post, so the runnable reads the list from the activity field
            // rather than from this parameter.
            activity.audioFiles = list;
            // View work goes through runOnUiThread because views must only be touched on the UI
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.progressDialog != null &&
                            activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                        // Nulled so that later checks treat the dialog as gone.
                        activity.progressDialog = null;
                    }

                    if (activity.audioFiles != null && activity.audioFiles.size() > 0) {
                        activity.noAudioText.setVisibility(View.GONE);
                        NSLinearLayoutManager linearLayoutManager = new NSLinearLayoutManager(activity);
                        activity.audioRecyclerView.setLayoutManager(linearLayoutManager);

                        activity.adapter = new AudioListAdapter(activity.audioFiles, activity.trimMode, activity.selectorMode);
                        activity.audioRecyclerView.setAdapter(activity.adapter);
                        if (activity.mergeMode) {
                            activity.frameListCount.setVisibility(View.VISIBLE);
                            // Merge mode starts with nothing selected, so the count starts at
                            // zero.
                            activity.countText.setText("0 Files");
                        }
                        activity.adapter.playClickListener = new AudioListItemCallback(activity);
                        activity.adapter.itemClickListener = new AudioListItemListener(activity);
                    } else {
                        activity.noAudioText.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
