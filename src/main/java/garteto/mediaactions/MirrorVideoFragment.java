/*
 * Shows the videos saved in the mirror output folder and lets the user share or delete them.
 * onCreateView builds the folder path, shows it, and asks VideoFileLoader for the files.
 * MirrorLoadCallback stores the result in the static mirrorVideos and calls refreshList, which
 * either shows the empty-folder layout or builds an AudioListAdapter32 wired to selection and item
 * callbacks. The list, adapter and action mode are static, so every instance of the fragment
 * shares them. Deletion goes through MirrorActionModeCallback and a confirmation dialog, and
 * shareVideo sends one file to another app.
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
import garteto.videoactions.AudioListAdapter32;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import androidx.appcompat.app.AppCompatDelegate;
import garteto.utils.AppUtils;

public class MirrorVideoFragment extends Fragment {

    public String mirrorPath;
    public RecyclerView recyclerView;
    public int lastPosition = 0;
    public RelativeLayout noVideoLayout;
    /**
     * Written by MirrorLoadCallback before refreshList reads it; refreshList treats null the same
     * as an empty list.
     */
    public static List<MediaFileDetails> mirrorVideos;
    /**
     * Replaced with a new adapter on each non-empty refresh. onDestroyActionMode reads its
     * selectedItems, so it has to be set before any action mode ends.
     */
    public static AudioListAdapter32 adapter;
    public View rootView;
    public Context context;
    /**
     * Set back to null when the action mode is destroyed.
     */
    public static ActionMode actionMode;
    public TextView folderPathText;
    /**
     * Created only by refreshList when there are videos, so it stays null for an empty folder.
     */
    public MirrorActionModeCallback actionModeCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView = inflater.inflate(R.layout.output_video_mirror, container, false);
        // The hosting activity serves as the context for the adapter, the dialogs and the
        // activities started from this screen.
        context = getActivity();

        folderPathText = (TextView) rootView.findViewById(R.id.txt_folder_path);
        noVideoLayout = (RelativeLayout) rootView.findViewById(R.id.relative_no_video);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_videoMirror);

        //Loading existing video file list from the related Folder
        VideoFileLoader videoLoader = new VideoFileLoader(context);

        // The folder the tool writes. It is shown to the user and is the only folder scanned.
        mirrorPath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Mirror Video");

        StringBuilder builder = AppUtils.startBuilder("Save Path: ");
        AppUtils.appendAndSetText(builder, mirrorPath, folderPathText);

        // Results arrive through MirrorLoadCallback, and the list is filled only after that
        // callback has run refreshList.
        videoLoader.loadVideoFiles(context, mirrorPath, new MirrorLoadCallback(this));

        return rootView;
    }

    /**
     * Needs the views found in onCreateView. A null or empty list, for example size 0 for an empty
     * folder, only makes the no-video layout visible and attaches no adapter.
     */
    public static void refreshList(MirrorVideoFragment fragment) {
        if (mirrorVideos != null && (mirrorVideos.size() > 0)) {
            fragment.noVideoLayout.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(layoutManager);
            // A new adapter is built on every call and also kept in the static field that
            // onDestroyActionMode reads.
            adapter = new AudioListAdapter32(fragment.context, mirrorVideos);
            fragment.recyclerView.setAdapter(adapter);
            // AudioActions keeps a static context, and it is pointed at this fragment's context
            // whenever the list is rebuilt.
            AudioActions.context = fragment.context;
            adapter.selectionListener = new FileListCallbackAdapter(fragment);


            adapter.actionListener = new VideoItemCallback(fragment);
            // Written with fragment.new because MirrorActionModeCallback is an inner class, and
            // its delete dialog works on that fragment.
            fragment.actionModeCallback = fragment.new MirrorActionModeCallback();

        } else {
            fragment.noVideoLayout.setVisibility(View.VISIBLE);
        }
    }


    public static void shareVideo(MirrorVideoFragment fragment, String file) {
        Intent videoIntent = AppUtils.createIntent(Intent.ACTION_SEND, "video/*");
        Uri uri;
        File file2 = new File(file);
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority. The catch then builds the URI with AppUtils.fileToUri
        // instead.
        try {
            uri = FileProvider.getUriForFile(fragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file2);
        } catch (IllegalArgumentException e) {
            uri = AppUtils.fileToUri(file2);
        }

        videoIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI returned by FileProvider.
        videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.context.startActivity(Intent.createChooser(videoIntent, "Share Video using"));
    }


    /**
     * Drives the contextual action bar for selected rows, and handles only the delete item.
     */
    public class MirrorActionModeCallback implements ActionMode.Callback {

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
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_delete: {
                    MirrorVideoFragment fragment = MirrorVideoFragment.this;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                    builder.setTitle("Delete file from device??");
                    builder.setMessage("File will be deleted permanently?");
                    builder.setCancelable(true);
                    // Nothing is removed until Yes is pressed. MirrorDeleteConfirmListener
                    // receives both the fragment and the mode to carry out the deletion.
                    builder.setPositiveButton("Yes", new MirrorDeleteConfirmListener(fragment, mode));
                    builder.setNegativeButton("No", new CancelClickListener2(fragment));
                    builder.show();


                    break;
                }
            }
            // Returns true for every item, handled or not, so each click counts as consumed.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // When the action bar closes, the static adapter's selection is cleared and every row
            // is redrawn as unselected.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }
}
