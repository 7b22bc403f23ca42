/*
 * Lists the videos in the rotate-video output folder and lets the user share or delete them,
 * following the same steps as the mute-video list. onCreateView inflates the layout, builds the
 * folder path and hands loading to VideoFileLoader with a ListLoadCallback bound to this fragment.
 * populateList reads the static videoList and wires a new AudioListAdapterFour to
 * PresenterCallbackWrapper and RotateVideoItemListener. Bulk delete confirmation is handed to
 * FolderVideoDeleteConfirm and DismissSelectionListener rather than to methods of this class.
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
import androidx.appcompat.app.AppCompatDelegate;
import garteto.utils.AppUtils;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import garteto.videoactions.AudioListAdapterFour;

public class RotateVideoFragment extends Fragment
{
    /**
     * Static and shared by every instance; populateList builds the adapter only when this is
     * non-null and non-empty.
     */
    public static List<MediaFileDetails> videoList;
    public String folderPath;
    public RecyclerView recyclerView;
    public Context context;
    public View rootView;
    /**
     * Static adapter set by populateList; it stays null until a non-empty list is shown, and
     * onDestroyActionMode reads it.
     */
    public static AudioListAdapterFour adapter;
    public TextView pathText;
    /**
     * Static; onDestroyActionMode sets it back to null.
     */
    public static ActionMode actionMode;
    public RelativeLayout emptyView;
    public int itemCount=0;
    public RotateVideoFragment.ActionModeCallback actionCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView= inflater.inflate(R.layout.output_video_rotate, container, false);
        context=getContext();
        pathText=(TextView)rootView.findViewById(R.id.txt_folder_path);
        emptyView=(RelativeLayout)rootView.findViewById(R.id.relative_no_video);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.recyclerView_videoRotate);
        VideoFileLoader load=new VideoFileLoader(context);
        // The same path is shown in pathText and passed to the loader.
        folderPath= AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Rotate Video");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "),folderPath,pathText);
        // The list is filled later by populateList from the static videoList, not here.
        load.loadVideoFiles(context, folderPath,new ListLoadCallback(this));
        return rootView;
    }

    /**
     * Static and given the fragment explicitly. With a null or empty list only the empty view is
     * shown, and the previous adapter and callbacks are left as they were.
     */
    public static void populateList(RotateVideoFragment caller) {
        if (videoList!=null && videoList.size()>0)
        {
            caller.emptyView.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(caller.context);
            caller.recyclerView.setLayoutManager(linearLayoutManager);
            adapter=new AudioListAdapterFour(caller.context,videoList);
            caller.recyclerView.setAdapter(adapter);
            AudioActions.context=caller.context;
            // The adapter gets two helpers bound to this fragment, one for selection and one for
            // item callbacks.
            adapter.selectionListener=new PresenterCallbackWrapper(caller);
            adapter.selectionCallback=new RotateVideoItemListener(caller);
            // Inner class, so it is created through caller.new; its constructor ignores the null
            // argument.
            caller.actionCallback = caller.new ActionModeCallback(null);

        }
        else
            caller.emptyView.setVisibility(View.VISIBLE);
    }

    public static void shareVideo(RotateVideoFragment caller, String path)
    {
        Intent share = AppUtils.createIntent(Intent.ACTION_SEND, "video/*");
        File file=new File(path);
        Uri photoURI ;
        // first try the FileProvider version of the uri
        try {
            // IllegalArgumentException means the file lies outside the provider's configured
            // paths, and then AppUtils.fileToUri supplies the URI.
            photoURI = FileProvider.getUriForFile(caller.context,
                    "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);

        }
        catch (IllegalArgumentException e) {
            photoURI = AppUtils.fileToUri(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        // Lets the receiving app read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        caller.context.startActivity(
                Intent.createChooser(share, "Share Video using"));

    }


    /**
     * Shows menu_actionmode while items are selected; only action_delete is handled, and every
     * click is reported as handled.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        public ActionModeCallback(ListLoadCallback loadCallback) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False means the menu is never changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item)
        {

            switch (item.getItemId()) {

                case R.id.action_delete:
                    AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("Delete file from device??");
                    builder.setMessage("File will be deleted permanently?");
                    builder.setCancelable(true);
                    // RotateVideoFragment.this passes the outer fragment from inside the inner
                    // class; the mode goes along so the confirm listener can end it.
                    builder.setPositiveButton("Yes", new FolderVideoDeleteConfirm(RotateVideoFragment.this,mode));
                    builder.setNegativeButton("No", new DismissSelectionListener(RotateVideoFragment.this));
                    builder.show();
                    break;

            }

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the selected set and redraws so no row stays marked, then drops the static
            // actionMode reference.
            AudioListAdapterFour adapter = RotateVideoFragment.adapter;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;

        }

    }

}
