/*
 * Lists the videos in the blur-mask output folder on primary external storage and lets the user
 * share or delete them. onCreateView shows the folder path and starts VideoFileLoader with a
 * VideoListLoadListener that holds this fragment. populateList builds the RecyclerView adapter
 * from the static videoList and wires the selection and item callbacks back to the fragment. The
 * adapter, action mode and list are static, so they are shared by every instance. ActionCallback
 * supplies the contextual delete menu and clears the selection when that mode ends.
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

import garteto.audio.AudioActions;
import garteto.videoactions.VideoAdapter;
import androidx.appcompat.app.AppCompatDelegate;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;
import androidx.appcompat.view.ActionMode;

public class BlurMaskFragment extends Fragment {

    /**
     * Static state shared by every instance; each populateList call with a non-empty list replaces
     * adapter.
     */
    public static VideoAdapter adapter;
    public static ActionMode actionMode;
    public static List<MediaFileDetails> videoList;

    public Context context;
    public TextView folderPathText;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    /**
     * Created only in populateList when the list is non-empty; it stays null otherwise.
     */
    public ActionCallback actionModeCallback;
    public View rootView;
    public String blurMaskPath;
    public int count = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView = inflater.inflate(R.layout.output_video_blurmask, container, false);
        context = getContext();
        folderPathText = rootView.findViewById(R.id.txt_folder_path);
        emptyView = rootView.findViewById(R.id.relative_no_video);
        recyclerView = rootView.findViewById(R.id.recyclerView_videoBlurMask);
        // The loader is given the folder and a listener holding this fragment, so results can
        // reach populateList through it.
        VideoFileLoader videoFileLoader = new VideoFileLoader(context);
        // The folder the tool writes on primary external storage. It is shown to the user and scanned for
        // videos.
        blurMaskPath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Blur Mask");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), blurMaskPath, folderPathText);
        videoFileLoader.loadVideoFiles(context, blurMaskPath, new VideoListLoadListener(this));
        return rootView;
    }

    /**
     * A null or empty list only shows the empty view and leaves the adapter and callbacks as they
     * were. Otherwise it hides the empty view, attaches a vertical list and creates a new adapter
     * and action callback.
     */
    public static void populateList(BlurMaskFragment owner) {

        if (videoList != null && videoList.size() > 0) {
            owner.emptyView.setVisibility(View.GONE);
            LinearLayoutManager llm = new LinearLayoutManager(owner.context);
            owner.recyclerView.setLayoutManager(llm);
            adapter = new VideoAdapter(owner.context, videoList);
            owner.recyclerView.setAdapter(adapter);
            // Sets the static context used by AudioActions, so later AudioActions calls run with
            // this fragment's context.
            AudioActions.context = owner.context;
            adapter.selectionCallback = new ListenerWrapper(owner);
            adapter.listener = new VideoActivityHolder(owner);
            owner.actionModeCallback = owner.new ActionCallback();
        } else {
            owner.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a SEND chooser for one file. The content URI must come from the provider whose
     * authority matches the string given here. getUriForFile throws IllegalArgumentException for a
     * file outside the provider's configured paths, and then AppUtils.fileToUri supplies the URI
     * instead.
     */
    public static void shareVideo(BlurMaskFragment owner, String path) {
        Intent intent = AppUtils.createIntent("android.intent.action.SEND", "video/*");
        File file = new File(path);
        //converting file url to actual uri
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(owner.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException e) {
            uri = AppUtils.fileToUri(file);
        }
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen to receive the share read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        owner.context.startActivity(Intent.createChooser(intent, "Share Video using"));
    }

    /**
     * Inner class with a private constructor, so instances come only from populateList through
     * owner.new and are tied to that fragment.
     */
    public class ActionCallback implements ActionMode.Callback {

        private ActionCallback() {
        }

        /**
         * Only the delete item is acted on, but true is returned for every item, so each click
         * counts as handled. Yes goes to DeleteVideosListener with this action mode, and No goes
         * to CancelAndRefreshListener.
         */
        @Override
        public boolean onActionItemClicked(final ActionMode actionMode, MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.action_delete) {
                BlurMaskFragment owner = BlurMaskFragment.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                DeleteVideosListener deleteListener = new DeleteVideosListener(owner, actionMode);
                builder.setPositiveButton("Yes", deleteListener);
                CancelAndRefreshListener cancelListener = new CancelAndRefreshListener(owner);
                builder.setNegativeButton("No", cancelListener);
                builder.show();
            }
            return true;
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        /**
         * The parameter is named mode, so the final assignment clears the static actionMode field.
         * The selection is emptied and every row is rebound so checked states disappear.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            VideoAdapter adapter = BlurMaskFragment.adapter;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }

        /**
         * False tells the framework the menu was not changed.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }
    }

}
