/*
 * Lists the videos in the mute-video output folder and lets the user share or delete them.
 * onCreateView inflates the layout, builds the folder path and hands loading to VideoFileLoader
 * with a VideosLoadedListener bound to this fragment. populateList reads the static videoList and
 * wires a new AudioItemAdapter to SelectionTracker, AdapterCallbackHolder and an
 * ActionModeCallback. The static videoList, adapter and actionMode are shared with those helpers,
 * and every delete and dismiss path reads adapter, so populateList must have found videos before
 * any of them runs. Bulk delete goes from ActionModeCallback's dialog into deleteSelectedVideos;
 * single delete goes through confirmDeleteVideo.
 */
package garteto.mediaactions;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.audio.AudioActions;
import androidx.appcompat.app.AppCompatDelegate;
import garteto.utils.AppUtils;
import garteto.media.AudioFileLoader;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import garteto.videoactions.AudioItemAdapter;

public class MuteVideoFragment extends Fragment
{
    /**
     * Static, so it is shared by every instance; populateList shows the list only when this is
     * non-null and non-empty, and the delete methods read its size to toggle the empty view.
     */
    public static List<MediaFileDetails> videoList;
    public String folderPath;
    public RecyclerView recyclerView;
    public Context context;
    public View rootView;
    /**
     * Static adapter set by populateList and read by ActionModeCallback, the delete methods and
     * both dismiss methods; it stays null until a non-empty list has been populated.
     */
    public static AudioItemAdapter adapter;
    public TextView pathText;
    /**
     * Static; onDestroyActionMode sets it back to null.
     */
    public static ActionMode actionMode;
    public RelativeLayout emptyView;
    /**
     * After a bulk delete this holds adapter.getSelectedCount(), which picks the singular or
     * plural success message.
     */
    public int itemCount=0;
    /**
     * Only created in populateList, and only when there are videos to show.
     */
    public MuteVideoFragment.ActionModeCallback actionCallback;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        rootView= inflater.inflate(R.layout.output_mute_video, container, false);
        context=getContext();
        pathText=(TextView)rootView.findViewById(R.id.txt_folder_path);
        emptyView=(RelativeLayout)rootView.findViewById(R.id.relative_no_video);
        recyclerView=(RecyclerView)rootView.findViewById(R.id.recyclerView_muteVideo);
        VideoFileLoader load=new VideoFileLoader(context);
        // The same path is shown to the user through pathText and passed to the loader, so both
        // refer to one folder.
        folderPath= AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Mute Video");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "),folderPath,pathText);
        // The list is not filled here; populateList builds the adapter from the static videoList.
        load.loadVideoFiles(context, folderPath, new VideosLoadedListener(this));
        return rootView;
    }

    /**
     * Static and given the fragment explicitly, so it works only on caller's views. With a null or
     * empty videoList only the empty view is shown, and the static adapter and callbacks keep
     * whatever values they had.
     */
    public static void populateList(MuteVideoFragment caller) {
        if (videoList!=null && videoList.size()>0)
        {
            caller.emptyView.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(caller.context);
            caller.recyclerView.setLayoutManager(linearLayoutManager);
            adapter=new AudioItemAdapter(caller.context,videoList);
            caller.recyclerView.setAdapter(adapter);
            // AudioActions keeps a static context, and it is pointed at this fragment's context
            // here.
            AudioActions.context=caller.context;
            adapter.selectionListener=new SelectionTracker(caller);
            adapter.moreOptionsListener=new AdapterCallbackHolder(caller);
            // An inner-class instance needs its enclosing fragment, hence caller.new; the
            // constructor ignores its argument, so null is passed.
            caller.actionCallback = caller.new ActionModeCallback(null);
        }
        else
            caller.emptyView.setVisibility(View.VISIBLE);
    }

    public static void shareVideo(MuteVideoFragment caller, String path) {
        Intent share = AppUtils.createIntent(Intent.ACTION_SEND, "video/*");
        File file=new File(path);
        Uri photoURI ;
        // first try the FileProvider version of the uri
        try {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the provider's configured paths, and that case falls back to AppUtils.fileToUri.
            photoURI = FileProvider.getUriForFile(caller.context,
                    "valvidor.videotomp3.mediaconverter.videotomp3cutter", file);

        }
        catch (IllegalArgumentException e) {
            photoURI = AppUtils.fileToUri(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        // Lets the receiving app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        caller.startActivity(
                Intent.createChooser(share, "Share Video using"));
    }


    /**
     * Inflates menu_actionmode and handles only action_delete; any other item id is still reported
     * as handled.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        public ActionModeCallback(VideosLoadedListener loadedListener) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed after creation.
            return false;
        }


        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item)

        {
            switch (item.getItemId()) {

                case R.id.action_delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete file from device??");
                    builder.setMessage("File will be deleted permanently?");
                    builder.setCancelable(true);
                    // Yes passes the same mode into deleteSelectedVideos so it can end the action
                    // mode; No cancels the dialog and redraws the list without touching the
                    // selection.
                    builder.setPositiveButton("Yes", (dialog, which) -> deleteSelectedVideos(mode,dialog,which));
                    builder.setNegativeButton("No", MuteVideoFragment::dismissBulkDeleteDialog);
                    builder.show();

                    break;
            }

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the checked set and redraws so no row stays marked once the mode ends, then
            // drops the static actionMode reference.
            AudioItemAdapter adapter = MuteVideoFragment.adapter;
            adapter.checkedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;

        }

    }


    /**
     * Deletes every checked item: the loop below collects the checked positions, each one is then
     * removed, and a single message reports the outcome before the action mode is finished.
     */
    public void deleteSelectedVideos(final ActionMode mode, DialogInterface dialog, int which)
    {

        // The loop body is empty. AppUtils.collectKeyAt returns the next index, so the update
        // expression does all the collecting.
        ArrayList<Integer> selectedItems=new ArrayList<>(adapter.checkedItems.size());
        // collect the positions of all checked items
        for (int i =0;i<adapter.checkedItems.size();i=AppUtils.collectKeyAt(adapter.checkedItems,i,selectedItems,i,1))
        {
        }
        // Set by any exception while removing; it takes precedence over the success messages.
        boolean failed=false;
        // Walks from the last collected position to the first. When positions ascend, as with [1,
        // 3], index 3 goes before index 1, so removing 1 cannot shift the item at 3 onto the wrong
        // row.
        for (int count=selectedItems.size()-1;count>=0;count--)
        {
            int position=selectedItems.get(count);
            try
            {
                // With no items left nothing is removed, and the position is skipped without
                // setting failed.
                if (adapter.items.size()>0)
                {
                    // The item's artist field is used as the file path here and in
                    // confirmDeleteVideo.
                    String path=String.valueOf(adapter.items.get(position).artist);
                    File file=new File(path);
                    adapter.items.remove(position);
                    // The entry leaves adapter.items first, then
                    // AudioFileLoader.removeFromMediaStore is called with the File built from that
                    // path.
                    AudioFileLoader.removeFromMediaStore(adapter.context,file);
                    adapter.selectedPosition=-1;
                    int itemTotal=adapter.getItemCount();
                    // The range starts at the removed position and uses the remaining item count
                    // as its length, so every row from there down is rebound.
                    adapter.notifyItemRangeChanged(position,itemTotal);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // One failing position does not stop the loop; the rest are still attempted.
                failed=true;
            }
        }

        // A full refresh after the loop covers all the ranged notifications at once.
        adapter.notifyDataSetChanged();
        itemCount=adapter.getSelectedCount();
        if(failed)
        {
            // Snackbar needs a view to attach to, so a Toast on context is used when rootView is
            // null; the same pattern repeats for each message.
            if (rootView!=null)
            {
                Snackbar.make(rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        }
        else if(itemCount<2)
        {
            if (rootView!=null)
            {
                Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            if (rootView!=null)
            {
                Snackbar.make(rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        }

        // Finishing the mode runs onDestroyActionMode, which clears the checked items.
        mode.finish();
        dialog.cancel();
        // Visibility follows the static videoList, not the adapter's own list.
        if (videoList.size()<1)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Removes a single item at position, with no exception handling, and always reports success.
     * The empty view follows the size of videoList2 as passed by the caller.
     */
    public void confirmDeleteVideo(int position,List<MediaFileDetails> videoList2,DialogInterface dialogInterface, int i)
    {
        if (adapter.items.size()>0)
        {
            String path=String.valueOf(adapter.items.get(position).artist);
            File file=new File(path);
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context,file);
            adapter.selectedPosition=-1;
            int itemTotal=adapter.getItemCount();
            adapter.notifyItemRangeChanged(position,itemTotal);
        }
        if (rootView!=null)
        {
            Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialogInterface.cancel();
        adapter.notifyDataSetChanged();
        // Checked after the removal above, so deleting the last item shows the empty view.
        if (videoList2.size()<1)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);

    }

    /**
     * Shaped like DialogInterface.OnClickListener.onClick so it can be passed as a method
     * reference; it cancels the dialog and redraws rows while the selection stays in place.
     */
    public static void dismissBulkDeleteDialog(final DialogInterface dialog, final int id) {
        dialog.cancel();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same steps as dismissBulkDeleteDialog, for the single-item delete dialog.
     */
    public static void dismissSingleDeleteDialog(final DialogInterface dialog, final int id)
    {
        dialog.cancel();
        adapter.notifyDataSetChanged();
    }
}
