/*
 * Shows the videos found in the crop tool's output folder and lets the user share them or delete a
 * multi-selection. onCreateView builds the views and starts a VideoFileLoader scan. Its
 * FolderListCallback stores the result in the static videos list and calls refreshList on the UI
 * thread. refreshList switches between the empty layout and a RecyclerView backed by a fresh
 * AudioItemListAdapter, and wires that adapter's listeners. The adapter, list and ActionMode are
 * static so the separate listener classes can reach them, which means only one instance's state is
 * held at a time.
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

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.audio.AudioActions;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertDialog;
import garteto.videoactions.AudioItemListAdapter;

public class CropOutputFragment extends Fragment {
    /**
     * Replaced by refreshList on every non-empty load; onDestroyActionMode dereferences it, so an
     * action mode should only run once a list has been shown.
     */
    public static AudioItemListAdapter adapter;
    /**
     * Nothing in this class sets it; onDestroyActionMode resets it to null.
     */
    public static ActionMode actionMode;
    /**
     * Written by FolderListCallback before refreshList reads it on the UI thread; null until the
     * first scan result arrives.
     */
    public static List<MediaFileDetails> videos;
    public ActionModeCallback actionCallback;
    public Context context;
    public TextView folderPathView;
    public String outputPath;
    public RecyclerView recyclerView;
    public View rootView;
    public int selectedCount = 0;
    public RelativeLayout noVideoLayout;

    /**
     * Views and context are looked up before the scan starts because the scan's callback ends in
     * refreshList, which uses noVideoLayout, recyclerView and context.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.rootView = layoutInflater.inflate(R.layout.output_video_crop, viewGroup, false);
        this.context = getActivity();
        this.folderPathView = (TextView) this.rootView.findViewById(R.id.txt_folder_path);
        this.noVideoLayout = (RelativeLayout) this.rootView.findViewById(R.id.relative_no_video);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.recyclerView_videoCrop);
        VideoFileLoader videoFileLoader = new VideoFileLoader(this.context);
        // The output folder is the one the tool writes. The same string is shown as the save path
        // and scanned for videos.
        this.outputPath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Crop Video");
        TextView textView = this.folderPathView;
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), this.outputPath, textView);
        // The result arrives through FolderListCallback rather than a return value, so the list is
        // filled in only when the loader calls back.
        videoFileLoader.loadVideoFiles(this.context, this.outputPath, new FolderListCallback(this));
        return this.rootView;
    }

    /**
     * Null and empty lists both show the no-video layout (VISIBLE is 0) and leave the RecyclerView
     * untouched; otherwise the layout is hidden (GONE is 8) and a new adapter over the static list
     * is installed.
     */
    public static void refreshList(CropOutputFragment cropOutputFragment) {
        if (videos == null || videos.size() <= 0) {
            cropOutputFragment.noVideoLayout.setVisibility(0);
        } else {
            cropOutputFragment.noVideoLayout.setVisibility(8);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(cropOutputFragment.context);
            cropOutputFragment.recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new AudioItemListAdapter(cropOutputFragment.context, videos);
            cropOutputFragment.recyclerView.setAdapter(adapter);
            // AudioActions receives this context through a static field, so it follows the most
            // recently refreshed fragment.
            AudioActions.context = cropOutputFragment.context;
            adapter.selectionListener = new CropSelectionListener(cropOutputFragment);
            adapter.moreOptionsListener = new CropMoreOptionsListener(cropOutputFragment);
            // Built after the adapter because its onDestroyActionMode clears and redraws the
            // static adapter.
            cropOutputFragment.actionCallback = cropOutputFragment.new ActionModeCallback();
        }
    }

    /**
     * str is an absolute file path; the chooser starts from the fragment's context, so the
     * fragment must be attached.
     */
    public static void shareVideo(CropOutputFragment cropOutputFragment, String str) {
        Intent createIntent = AppUtils.createIntent("android.intent.action.SEND", "video/*");
        File file = new File(str);
        Uri uri;
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; that case falls back to AppUtils.fileToUri.
        try {
            uri = FileProvider.getUriForFile(cropOutputFragment.context, "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);
        } catch (IllegalArgumentException unused) {
            uri = AppUtils.fileToUri(file);
        }
        createIntent.putExtra("android.intent.extra.STREAM", uri);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read a
        // content URI.
        createIntent.addFlags(1);
        cropOutputFragment.context.startActivity(Intent.createChooser(createIntent, "Share Video using"));
    }

    /**
     * Inner class so its dialog listeners can be given CropOutputFragment.this; it supplies the
     * delete menu during multi-selection.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        public ActionModeCallback() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            actionMode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            // Only the delete item acts; the Yes button hands the live ActionMode to
            // DeleteConfirmListener.
            if (menuItem.getItemId() == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(CropOutputFragment.this.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DeleteConfirmListener(CropOutputFragment.this, actionMode));
                builder.setNegativeButton("No", new DismissDialogListener3(CropOutputFragment.this));
                builder.show();
            }
            // Every item reports handled, including ids with no action.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Ending the mode drops all checked rows and redraws, then clears the static reference
            // so a finished mode is not reused.
            CropOutputFragment.adapter.checkedItems.clear();
            CropOutputFragment.adapter.notifyDataSetChanged();
            CropOutputFragment.actionMode = null;
        }
    }
}
