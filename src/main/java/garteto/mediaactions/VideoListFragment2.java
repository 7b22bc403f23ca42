/*
 * Lists the videos saved in the tool's "Video Cutter" folder, with multi-select delete and
 * single-file share. onCreateView shows the folder and passes VideoFileLoader a VideoLoadListener.
 * That listener stores the result in the static videoList and runs setupList on the UI thread,
 * which builds the adapter and wires its listeners or shows the empty view. The adapter, list and
 * action mode are static, so dialog listeners such as ConfirmVideoBatchDeleteListener reach them
 * directly.
 */
package garteto.mediaactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import garteto.videoactions.AudioItemSelectAdapter;

public class VideoListFragment2 extends Fragment {
    /**
     * Null until setupList sees a non-empty videoList, and replaced on each such call.
     */
    public static AudioItemSelectAdapter videoAdapter;
    /**
     * Reset to null in onDestroyActionMode when the contextual bar closes.
     */
    public static ActionMode actionMode;
    /**
     * Assigned by VideoLoadListener from the loader's result before setupList runs.
     */
    public static List<MediaFileDetails> videoList;
    public View rootView;
    public Context context;
    public String folderPath;

    public TextView folderPathView;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    /**
     * Set by ConfirmVideoBatchDeleteListener after removal to choose the singular or plural
     * message.
     */
    public int selectedCount= 0;
    public VideoActionCallback actionCallback;

    public VideoListFragment2() {

    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns on AppCompat's process-wide flag for loading vector drawables from resources,
        // before the layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView = inflater.inflate(R.layout.output_video_cutter, container, false);
        context = getActivity();

        folderPathView = rootView.findViewById(R.id.txt_folder_path);
        emptyView = rootView.findViewById(R.id.relative_no_video);

        recyclerView = rootView.findViewById(R.id.recyclerView_videoCutter);

        VideoFileLoader videoFileLoader = new VideoFileLoader(context);

        folderPath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Video Cutter");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), folderPath, folderPathView);

        // No adapter is attached here; the list appears when VideoLoadListener calls setupList.
        videoFileLoader.loadVideoFiles(context, folderPath, new VideoLoadListener(this));

        return rootView;
    }


    /**
     * Must run after videoList is set and on the UI thread, as VideoLoadListener does it; a null
     * or empty list only shows the empty view.
     */
    public static void setupList(VideoListFragment2 fragment) {
        if (videoList != null && videoList.size() > 0) {

            fragment.emptyView.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(layoutManager);

            videoAdapter = new AudioItemSelectAdapter(fragment.context, videoList);
            fragment.recyclerView.setAdapter(videoAdapter);

            AudioActions.context = fragment.context;

            videoAdapter.selectionListener = new VideoItemCallback2(fragment);
            videoAdapter.moreOptionsListener = new MenuActionHolder(fragment);
            // Created only here, so the action mode callback exists only once the list has items.
            fragment.actionCallback = fragment.new VideoActionCallback();

        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shares one video through a chooser, preferring a FileProvider content uri.
     */
    public static void shareVideo(VideoListFragment2 fragment, String path) {

        Intent shareIntent = AppUtils.createIntent(Intent.ACTION_SEND, "video/*");
        File videoFile = new File(path);

        Uri uri;
        try{
            // getUriForFile throws IllegalArgumentException when the path lies outside the
            // provider's configured roots; the file is then converted with AppUtils.fileToUri
            // instead.
            uri  = FileProvider.getUriForFile(fragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", videoFile);
        }catch ( IllegalArgumentException ex){
            uri = AppUtils.fileToUri(videoFile);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app read access to a content uri; without it the FileProvider uri
        // could not be opened.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        fragment.context.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
    }


    /**
     * Action mode callback for multi-selection; only delete is acted on, behind a confirmation
     * dialog.
     */
    public class VideoActionCallback implements ActionMode.Callback {

        @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode,
        // but may be called multiple times if the mode is invalidated.
        @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            // Only delete is acted on; every other item falls through to return true, so it still
            // counts as handled.
            switch (item.getItemId()) {
                case R.id.action_delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete file from device??");
                    builder.setMessage("File will be deleted permanently?");
                    builder.setCancelable(true);
                    // The Yes listener gets the mode so it can finish it after deleting, while No
                    // goes to RotateDeleteCancelListener.
                    ConfirmVideoBatchDeleteListener positiveListener = new ConfirmVideoBatchDeleteListener(VideoListFragment2.this, mode);
                    builder.setPositiveButton("Yes", positiveListener);
                    RotateDeleteCancelListener negativeListener = new RotateDeleteCancelListener(VideoListFragment2.this);
                    builder.setNegativeButton("No", negativeListener);
                    builder.show();

                    break;

            }
            return true;
        }


        // Called when the user exits the action mode
        @Override public void onDestroyActionMode(ActionMode mode) {
            // Clears the checked positions that the batch delete reads, rebinds the rows and marks
            // that no mode is active.
            videoAdapter.checkedItems.clear();
            videoAdapter.notifyDataSetChanged();
            actionMode = null;
        }
    }







}
