/*
 * Lists the videos of the motion output folder and lets the user delete or share them.
 * onCreateView builds and shows the folder path, then asks VideoFileLoader for the files with a
 * VideoLoadCallback2. That callback stores the list in the static videos field and runs
 * populateList on the UI thread. populateList builds the static adapter and its listeners. The
 * contextual action bar offers delete, confirmed by VideoDeleteConfirmListener or dismissed by
 * ClearVideoSelectionListener. shareVideo sends a single file through the system chooser.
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
import garteto.videoactions.AudioListAdapterTwo;

public class VideoListFragment extends Fragment{

    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public Context context;
    /**
     * Static, so delete listeners read it by class name. It stays null until populateList finds
     * videos.
     */
    public static AudioListAdapterTwo adapter;
    public View rootView;
    /**
     * Static. VideoLoadCallback2 sets it, and populateList and VideoDeleteConfirmListener read it.
     */
    public static List<MediaFileDetails> videos;
    public String savePath;
    public TextView folderPath;
    public ActionCallback actionCallback;
    /**
     * Static. onDestroyActionMode resets it to null when the bar closes.
     */
    public static ActionMode actionMode;
    /**
     * Selection count stored by VideoDeleteConfirmListener to choose singular or plural text.
     */
    public int count = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns on loading vector drawables from resources in compat views before the layout is
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView = inflater.inflate(R.layout.output_video_motion, container, false);
        context = getActivity();
        folderPath = (TextView) rootView.findViewById(R.id.txt_folder_path);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.relative_no_video);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_videoMotion);
        VideoFileLoader audoLoader = new VideoFileLoader(context);
        // This path is both shown in folderPath and given to the loader as the folder to scan.
        savePath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Video Motion");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "),savePath,folderPath);
        // The RecyclerView gets no adapter here; that waits for the callback's populateList.
        audoLoader.loadVideoFiles(context, savePath, new VideoLoadCallback2(this));
        return rootView;
    }

    /**
     * Static so the load callback can call it with the fragment. With no videos, only the empty
     * view is shown, and adapter, listeners and actionCallback stay unset.
     */
    public static void populateList(VideoListFragment fragment) {
        if (videos != null && videos.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            RecyclerView.LayoutManager manager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(manager);
            // Each call replaces the static adapter, so later reads of VideoListFragment.adapter
            // get this one.
            adapter = new AudioListAdapterTwo(fragment.context, videos);
            fragment.recyclerView.setAdapter(adapter);
            // AudioActions holds its context in a static field; this points it at this fragment's
            // context.
            AudioActions.context = fragment.context;
            // Both adapter listeners get this fragment so they can reach its fields.
            adapter.selectionListener = new VideoActionHandler(fragment);
            adapter.selectionCallback = new CallbackHolder(fragment);
            fragment.actionCallback = fragment.new ActionCallback(null);
        } else
            fragment.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Contextual action bar callback for multi-selection. Delete, its one handled item, is
     * confirmed through a dialog.
     */
    public class ActionCallback implements ActionMode.Callback {
        public ActionCallback(VideoLoadCallback2 callback) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu does not change after it is created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            // Other items do nothing but are still reported as handled by returning true.
            if (item.getItemId() == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // Yes gets this mode so the listener can finish it after deleting.
                builder.setPositiveButton("Yes", new VideoDeleteConfirmListener(VideoListFragment.this, mode));
                builder.setNegativeButton("No", new ClearVideoSelectionListener(VideoListFragment.this));
                builder.show();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the bar closes. Clearing selectedItems and rebinding drops every check
            // mark.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    public static void shareVideo(VideoListFragment fragment,String path) {
        Intent intent = AppUtils.createIntent(Intent.ACTION_SEND, "video/*");
        File file = new File(path);
        Uri uri;
        try {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(fragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException e) {
            // The path is outside the FileProvider roots, so share a plain file Uri instead
            uri = AppUtils.fileToUri(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read a content Uri produced by the FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser lets the user pick the target app each time the share runs.
        fragment.context.startActivity(Intent.createChooser(intent, "Share Video using"));
    }


}
