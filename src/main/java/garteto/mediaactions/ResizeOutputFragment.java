/*
 * Lists the videos saved in the tool's Resize Video folder and lets the user delete selected ones
 * from a contextual action bar. onCreateView inflates the layout, shows the save path and asks
 * VideoFileLoader to load that folder with ResizeListCallback. That callback stores the result in
 * the static videos field and calls refreshList on the UI thread, which builds the adapter and
 * wires its callbacks and the action mode callback. Adapter, action mode and video list are
 * static, so every instance of the fragment shares them.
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
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;
import garteto.videoactions.AudioListAdapterThree;

public class ResizeOutputFragment extends Fragment {
    /**
     * The hosting activity, null if the fragment is not attached when the view is created.
     */
    public Context context;
    public TextView folderPathView;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public int selectedCount = 0;
    public String savePath;
    public View rootView;
    /**
     * Set by ResizeListCallback just before refreshList reads it.
     */
    public static List<MediaFileDetails> videos;
    /**
     * Rebuilt on every refreshList that finds videos; onDestroyActionMode clears its selection.
     */
    public static AudioListAdapterThree adapter;
    /**
     * Nulled when the action mode is destroyed.
     */
    public static ActionMode actionMode;
    /**
     * Stays null until refreshList finds at least one video.
     */
    public ResizeActionModeCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView = inflater.inflate(R.layout.output_video_resize, container, false);
        context = getActivity();
        folderPathView = rootView.findViewById(R.id.txt_folder_path);
        emptyView = rootView.findViewById(R.id.relative_no_video);
        recyclerView = rootView.findViewById(R.id.recyclerView_videoResize);
        VideoFileLoader videoFileLoader = new VideoFileLoader(context);

        // The save folder is the one the tool writes. The same string is displayed after "Save Path:
        // ".
        savePath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Resize Video");

        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), savePath, folderPathView);

        // Unlike the GIF screen, no thread is started here; loadVideoFiles gets the folder and the
        // callback directly.
        videoFileLoader.loadVideoFiles(context, savePath, new ResizeListCallback(this));

        return rootView;
    }

    /**
     * Static and given the fragment explicitly, so the callback's Runnable can call it.
     */
    public static void refreshList(ResizeOutputFragment fragment) {
        // A null list and an empty one both show the empty view instead of the list.
        if (videos != null && videos.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(layoutManager);
            // Each call replaces the static adapter with a new one over the current videos.
            adapter = new AudioListAdapterThree(fragment.context, videos);
            fragment.recyclerView.setAdapter(adapter);
            // AudioActions keeps a static context, set to this fragment's.
            AudioActions.context = fragment.context;
            // The selection listener and the selection callback both lead back to this fragment.
            adapter.selectionListener = new VideoListCallback(fragment);
            adapter.selectionCallback = new ModelCallbackAdapter2(fragment);
            // The callback is an inner class, so it needs the fragment instance to be created.
            fragment.callback = fragment.new ResizeActionModeCallback();
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drives the contextual bar: delete menu, confirmation dialog, and clearing the selection when
     * the mode ends.
     */
    public class ResizeActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only delete opens the dialog; other items are still reported handled.
            if (item.getItemId() == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // Yes goes to DeleteSelectedVideosListener with the mode, No to
                // MuteDeleteCancelListener.
                OnClickListener positiveButton = new DeleteSelectedVideosListener(ResizeOutputFragment.this, mode);
                builder.setPositiveButton("Yes", positiveButton);
                OnClickListener negativeButton = new MuteDeleteCancelListener(ResizeOutputFragment.this);
                builder.setNegativeButton("No", negativeButton);
                builder.show();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the selection and refreshing unmarks every row before the static mode is
            // nulled.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    public static void shareVideo(ResizeOutputFragment fragment, String artist) {
        // Any video type is offered, unlike the GIF screen's image/gif.
        Intent share = AppUtils.createIntent(android.content.Intent.ACTION_SEND, "video/*");
        File file = new File(artist);
        Uri uri;
        try {
            // A file outside FileProvider's configured paths throws IllegalArgumentException, and
            // the catch falls back to a URI built from the file.
            uri = FileProvider.getUriForFile(fragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException e) {
            uri = AppUtils.fileToUri(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.context.startActivity(Intent.createChooser(share, "Share Video using"));
    }

}
