/*
 * Lists the videos found in the Join Video save folder. onCreateView inflates the layout, builds
 * savePath, shows it as the Save Path label and asks VideoFileLoader to load that folder.
 * VideoLoadCallback stores the result in the static videos field and calls refreshList on the UI
 * thread. refreshList then shows the empty view, or builds an AudioListAdapter4 with click and
 * selection callbacks plus the action-mode callback. The static adapter, actionMode and videos
 * fields are shared across instances and with the listeners. The contextual action mode offers a
 * confirmed delete, and ending it clears the selection.
 */
package garteto.mediaactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.audio.AudioActions;
import garteto.utils.AppUtils;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import androidx.appcompat.app.AppCompatDelegate;
import garteto.videoactions.AudioListAdapter4;

public class VideoJoinFragment extends Fragment {
    /**
     * Static, so the delete and selection listeners reach the current list through the class. It
     * is replaced on each non-empty refresh.
     */
    public static AudioListAdapter4 adapter;
    /**
     * Set to null when the action mode ends, so it refers only to a running mode.
     */
    public static ActionMode actionMode;
    public static List<MediaFileDetails> videos;
    public Context context;
    public TextView pathText;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public ActionModeCallback actionCallback;
    public View rootView;
    public String savePath;
    public int selectedIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.rootView = inflater.inflate(R.layout.output_video_join, container, false);
        this.context = getActivity();
        this.pathText = (TextView) this.rootView.findViewById(R.id.txt_folder_path);
        this.emptyView = (RelativeLayout) this.rootView.findViewById(R.id.relative_no_video);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerView_videoJoin);
        VideoFileLoader loader = new VideoFileLoader(this.context);
        // savePath is built by AppUtils from the Join Video folder name. It is both the displayed
        // path and the folder the loader scans.
        this.savePath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Join Video");
        TextView textView = this.pathText;
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), this.savePath, textView);
        // Results come back through VideoLoadCallback, which calls refreshList with this fragment.
        loader.loadVideoFiles(this.context, this.savePath, new VideoLoadCallback(this));
        return this.rootView;
    }

    public static void refreshList(VideoJoinFragment videoJoinFragment) {
        // A null or empty list shows the empty view (0 is VISIBLE) and returns early. In that case
        // no adapter or action-mode callback is created.
        if (videos == null || videos.size() <= 0) {
            videoJoinFragment.emptyView.setVisibility(0);
            return;
        }
        videoJoinFragment.emptyView.setVisibility(8);
        videoJoinFragment.recyclerView.setLayoutManager(new LinearLayoutManager(videoJoinFragment.context));
        // A fresh adapter is built on every non-empty refresh, replacing the static one.
        adapter = new AudioListAdapter4(videoJoinFragment.context, videos);
        videoJoinFragment.recyclerView.setAdapter(adapter);
        // Sets AudioActions' static context to this fragment's context for the shared audio and
        // video actions.
        AudioActions.context = videoJoinFragment.context;
        adapter.clickCallback = new ItemCallbackWrapper(videoJoinFragment);
        adapter.selectionCallback = new VideoJoinSelectionCallback(videoJoinFragment);
        // actionCallback is assigned only here, so it stays null until a non-empty list has
        // loaded.
        videoJoinFragment.actionCallback = videoJoinFragment.new ActionModeCallback();
    }

    public class ActionModeCallback implements ActionMode.Callback {
        private ActionModeCallback() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only action_delete opens the confirm dialog, but any item returns true.
            if (item.getItemId() == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoJoinFragment.this.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // The confirm listener receives both this fragment and the current action mode.
                builder.setPositiveButton("Yes", new DeleteConfirmListener2(VideoJoinFragment.this, mode));
                builder.setNegativeButton("No", new VideoJoinCancelListener(VideoJoinFragment.this));
                builder.show();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the selection set and redraws rows, so no item stays marked once the mode
            // ends.
            VideoJoinFragment.adapter.selectedItems.clear();
            VideoJoinFragment.adapter.notifyDataSetChanged();
            VideoJoinFragment.actionMode = null;
        }
    }

    public static void shareVideo(VideoJoinFragment videoJoinFragment, String path) {
        Intent share = AppUtils.createIntent("android.intent.action.SEND", "video/*");
        File file = new File(path);
        Uri shareUri = null;
        try {
            // The FileProvider authority must match the one declared for the app. getUriForFile
            // throws IllegalArgumentException for a file outside its configured paths, and the
            // catch then falls back to AppUtils.fileToUri.
            shareUri = FileProvider.getUriForFile(videoJoinFragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException e) {
            shareUri = AppUtils.fileToUri(file);
        }
        share.putExtra("android.intent.extra.STREAM", shareUri);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // shared URI.
        share.addFlags(1);
        videoJoinFragment.context.startActivity(Intent.createChooser(share, "Share Video using"));
    }
}
