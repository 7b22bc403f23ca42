/*
 * Shows the GIFs saved in the tool's GIF folder as a list and lets the user delete selected ones
 * from a contextual action bar. onCreateView inflates the layout, builds and shows the save path,
 * and starts a thread that loads the folder and hands the result to GifListCallback. That callback
 * calls refreshList on the UI thread, which creates the adapter over the static videos list and
 * wires its listeners. Adapter, action mode and video list are static, so every instance of this
 * fragment shares them.
 */
package garteto.mediaactions;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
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

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.audio.AudioActions;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertDialog;
import garteto.media.ImageFolderLoader;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;
import garteto.videoactions.AudioListAdapter22;

public class GifOutputFragment extends Fragment {
    /**
     * Cleared to null in onDestroyActionMode.
     */
    public static ActionMode actionMode;
    /**
     * Replaced each time refreshList finds videos; onDestroyActionMode reads it through this
     * static field.
     */
    public static AudioListAdapter22 adapter;
    /**
     * Written by GifListCallback just before refreshList reads it.
     */
    public static List<MediaFileDetails> videos;
    /**
     * Created in refreshList only when videos exist, so it stays null for an empty folder.
     */
    public GifActionModeCallback callback;
    public Context context;
    public TextView folderPathView;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public int selectedCount = 0;
    public String savePath;
    public View rootView;


    /**
     * Drives the contextual bar: inflates the delete menu, asks for confirmation on delete, and
     * clears the selection when the mode ends.
     */
    public class GifActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the delete item opens a dialog; any other item is still reported as handled by
            // the true below.
            if (item.getItemId() == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // The actual deletion happens in DeleteVideosListener3, which receives the mode
                // so it can end it.
                OnClickListener positiveButton = new DeleteVideosListener3(GifOutputFragment.this, mode);
                builder.setPositiveButton("Yes", positiveButton);
                OnClickListener negativeButton = new DismissDialogListener(GifOutputFragment.this);
                builder.setNegativeButton("No", negativeButton);
                builder.show();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the selection and refreshing removes the selected marks from every row
            // before the static mode is nulled.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView = inflater.inflate(R.layout.output_video_to_gif, container, false);
        // The activity serves as the context for the loader, adapter and dialogs; it is null if
        // the fragment is not attached.
        context = getActivity();
        folderPathView = rootView.findViewById(R.id.txt_folder_path);
        emptyView = rootView.findViewById(R.id.relative_no_video);
        recyclerView = rootView.findViewById(R.id.recyclerView_videoToGif);
        VideoFileLoader videoFileLoader = new VideoFileLoader(context);
        // The save folder is the one the tool writes. The same string is displayed after "Save Path:
        // ".
        savePath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/GIF");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), savePath, folderPathView);

        // Loading runs off the UI thread; GifListCallback posts the list rebuild back to it.
        new Thread(new ImageFolderLoader(videoFileLoader, context, savePath, new GifListCallback(this))).start();

        return rootView;
    }

    /**
     * Static and given the fragment explicitly, so the callback's Runnable can call it.
     */
    public static void refreshList(GifOutputFragment fragment) {
        // A null list and an empty one both lead to the empty view.
        if (videos != null && videos.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(layoutManager);
            // A new adapter is built on every call and replaces the static one.
            adapter = new AudioListAdapter22(fragment.context, videos);
            fragment.recyclerView.setAdapter(adapter);
            // AudioActions keeps a static context, set here to this fragment's.
            AudioActions.context = fragment.context;
            // Both adapter callbacks point back at this fragment.
            adapter.selectionListener = new AudioListCallback(fragment);
            adapter.actionListener = new ModelCallbackAdapter(fragment);
            // The callback is an inner class, so it is created through the fragment instance.
            fragment.callback = fragment.new GifActionModeCallback();
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public static void shareGif(GifOutputFragment fragment, String artist) {
        // The send intent carries the GIF type; the file path arrives in the artist argument.
        Intent share = AppUtils.createIntent(android.content.Intent.ACTION_SEND, "image/gif");
        File file = new File(artist);
        Uri uri;
        try {
            // FileProvider throws IllegalArgumentException when the file lies outside its
            // configured paths; the catch then builds a URI from the file itself.
            uri = FileProvider.getUriForFile(fragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException e) {
            uri = AppUtils.fileToUri(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.context.startActivity(Intent.createChooser(share, "Share Video using"));
    }
}
