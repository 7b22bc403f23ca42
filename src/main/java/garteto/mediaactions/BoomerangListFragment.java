/*
 * Shows the videos found in the boomerang output folder. onCreateView inflates the layout, shows
 * the folder path and starts a VideoQueryTask on a new thread, with an OutputLoadCallback built
 * from this fragment. setupList then fills the RecyclerView with an AudioListAdapter3 and attaches
 * the selection and menu listeners. ActionModeCallback offers delete from the contextual bar,
 * confirmed through an AlertDialog, and clears the adapter's selection when the mode ends.
 * shareVideo sends one file through a chooser.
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

import androidx.appcompat.app.AppCompatDelegate;
import garteto.utils.AppUtils;
import garteto.audio.AudioActions;
import garteto.media.VideoFileLoader;
import garteto.media.VideoQueryTask;
import garteto.model.MediaFileDetails;
import garteto.videoactions.AudioListAdapter3;
import androidx.appcompat.view.ActionMode;

/**
 * Lists the boomerang outputs under savePath. The fields videoList, videoAdapter and actionMode are
 * static, so every instance of this fragment shares them, and they outlive the fragment.
 */
public class BoomerangListFragment extends Fragment {

    /**
     * setupList reads this list; null or empty makes it show the empty layout instead of the
     * RecyclerView.
     */
    public static List<MediaFileDetails> videoList;
    public Context context;
    public RecyclerView recyclerView;
    public TextView folderPathText;
    public int videoCount = 0;
    public ActionModeCallback actionModeCallback;
    /**
     * Cleared to null in onDestroyActionMode when the contextual action bar closes.
     */
    public static ActionMode actionMode;
    public View rootView;
    public RelativeLayout noVideoLayout;
    /**
     * Replaced by each setupList call that finds videos; onDestroyActionMode clears the selection
     * of whichever adapter is stored here.
     */
    public static AudioListAdapter3 videoAdapter;
    public String savePath;

    public BoomerangListFragment() {

    }

    /**
     * The AppCompat vector flag set below is a static setting, so it applies to the whole process.
     * This returns at once; the query runs on its own thread, so the list appears only after its
     * result arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView =  inflater.inflate(R.layout.output_video_to_boomerang, container, false);
        context = getActivity();

        folderPathText = rootView.findViewById(R.id.txt_folder_path);
        noVideoLayout = rootView.findViewById(R.id.relative_no_video);
        recyclerView = rootView.findViewById(R.id.recyclerView_videoToBoomerang);

        VideoFileLoader fileLoader = new VideoFileLoader(context);
        // The tool's output folder is both the folder that is queried and the path shown in folderPathText.
        savePath =  AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Boomerang");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "),savePath,folderPathText);

        // the videos are loaded off the UI thread and handed to OutputLoadCallback
        new Thread(new VideoQueryTask(fileLoader, context, savePath, new OutputLoadCallback(this))).start();

        return rootView;
    }

    /**
     * Touches views, so it must run on the UI thread after videoList is set. With no videos it only
     * shows the empty layout. The adapter, the listeners and actionModeCallback are then left as
     * they were.
     */
    public static void setupList(BoomerangListFragment fragment) {
        // Static, so the fragment comes in as an argument; it reads the static videoList but
        // writes into that fragment's views.
        if (videoList != null && videoList.size() > 0) {

            fragment.noVideoLayout.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(linearLayoutManager);

            // A new adapter is made on every call with videos, so listeners and selection from an
            // earlier adapter do not carry over.
            videoAdapter = new AudioListAdapter3(fragment.context, videoList);
            fragment.recyclerView.setAdapter(videoAdapter);

            // actionmode listener
            AudioActions.context = fragment.context;
            // The selection and menu listeners each keep this fragment, which is how adapter
            // events reach it.
            videoAdapter.selectionListener = new ListenerHolder(fragment);
            videoAdapter.actionListener = new VideoMenuCallback(fragment);

            // ActionModeCallback is an inner class, so it is created through a fragment instance;
            // its delete dialog uses that fragment's context.
            fragment.actionModeCallback = fragment.new ActionModeCallback();
        } else {
            fragment.noVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void shareVideo(BoomerangListFragment fragment, String filePath) {
        Uri uri;

        Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "video/*");

        File mediaFile = new File(filePath);
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority; the catch then falls back to AppUtils.fileToUri.
            uri = FileProvider.getUriForFile(fragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", mediaFile);
        } catch (IllegalArgumentException e) {
            uri = AppUtils.fileToUri(mediaFile);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app picked in the chooser read the content URI returned by the FileProvider.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.context.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
    }

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem menuItem) {

            // Only delete is handled; the Yes listener gets this mode so it can end it after
            // deleting.
            if (menuItem.getItemId() == R.id.action_delete) {

                AlertDialog.Builder madd =new AlertDialog.Builder(context);
                madd.setTitle("Delete file from device??");
                madd.setMessage("File will be deleted permanently?");
                madd.setCancelable(true);
                madd.setPositiveButton("Yes", new DeleteVideosListener2(BoomerangListFragment.this, mode));
                madd.setNegativeButton("No", new CancelClickListener(BoomerangListFragment.this));
                madd.show();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the static adapter's selection and redraws every row so no item stays marked;
            // videoAdapter must already have been set by setupList.
            AudioListAdapter3 adapter = BoomerangListFragment.videoAdapter;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }
}
