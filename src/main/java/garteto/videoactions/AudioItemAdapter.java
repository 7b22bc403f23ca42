/*
 * Binds a list of MediaFileDetails into rows of audio_item_layout. Each row shows a Glide
 * thumbnail, a name, a duration and a file size. Tapping a row's name area toggles selection while
 * a selection exists; otherwise it opens the item in one external player package if that package
 * is installed, or shows a bottom-sheet dialog. A long press starts or updates MuteVideoFragment's
 * static action mode, and the more-options icon opens a popup menu wired to VideoCutterActivity.
 * Selection lives in checkedItems, keyed by adapter position; toggleSelection updates it, the
 * shared action-mode title and the row, and onBindViewHolder repaints rows from it.
 */
package garteto.videoactions;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import garteto.mediaactions.AdapterCallbackHolder;
import garteto.mediaactions.MuteVideoFragment;
import garteto.mediaactions.SelectionTracker;
import garteto.mediaactions.VideoMenuItemClickListener;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.RequestBuilder;
import garteto.model.MediaFileDetails;
import garteto.media.FormatUtils;

public class AudioItemAdapter extends RecyclerView.Adapter {

   /**
    * Gate for taps and long presses on the name area: while it is null those handlers do nothing.
    * The long-press handler casts it to SelectionTracker to reach its owning fragment.
    */
   public SelectionListener selectionListener = null;
   /**
    * Gate for the more-options icon; when it is set, it is cast to AdapterCallbackHolder, whose
    * owner supplies the context for the popup menu.
    */
   public MoreOptionsListener moreOptionsListener;
   /**
    * Selected positions. Only true entries are ever stored because unchecking deletes the key, so
    * size() is the selection count.
    */
   public SparseBooleanArray checkedItems;
   /**
    * Dialog built by the latest name-area tap that took the no-player branch; each such tap
    * replaces it.
    */
   public BottomSheetDialog bottomSheetDialog;
    /**
     * Item of the last tapped or long-pressed row, assigned before either handler branches.
     */
    public MediaFileDetails selectedItem;
    public Context context;
    public List<MediaFileDetails> items;
    /**
     * Position last passed to toggleSelection, or -1; onBindViewHolder resets it to -1 when that
     * row is rebound. Example: toggleSelection(3) sets it to 3, its notifyItemChanged(3) rebinds
     * row 3, and the value returns to -1.
     */
    public int selectedPosition = -1;
    /**
     * Keeps the caller's list reference, so later changes to that list appear after a notify call.
     */
    public AudioItemAdapter(Context context, List<MediaFileDetails> files) {
        this.context = context;
        this.items = files;
        checkedItems=new SparseBooleanArray();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioItemViewHolder videoItemViewHolder = (AudioItemViewHolder) holder;
        ((AudioItemViewHolder) holder).checkboxView.setImageResource(R.drawable.ic_more_options);
        // With empty data or an out-of-range position, the row keeps its previous contents and
        // listeners apart from the icon.
        if (items == null || items.size() <= 0 || position >= items.size()) {
            return;
        }

        videoItemViewHolder.dividerView.setVisibility(View.VISIBLE);
        videoItemViewHolder.thumbnailView.setVisibility(View.VISIBLE);
        // AppUtils supplies a RequestBuilder tied to the audio-track drawable; the path held in
        // the album field is loaded as a file Uri into the thumbnail.
        RequestBuilder thumbnailRequest = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
        thumbnailRequest.load(Uri.fromFile(new File(items.get(position).album)));
        thumbnailRequest.into(videoItemViewHolder.thumbnailView);
        // The displayed name comes from the mimeType field.
        videoItemViewHolder.nameText.setText(items.get(position).mimeType);
        // The extension field must hold hours:minutes:seconds. Fewer than three colon-separated
        // parts make the index lookups throw, and a non-numeric part makes parseInt throw.
        String duration = items.get(position).extension;
        String min = duration.split(":")[1];
        String sec = duration.split(":")[2];
        String hour = duration.split(":")[0];
        // Example: "01:02:03" gives 3*1000 + 2*60000 + 1*3600000 = 3723000 ms, which AppUtils
        // writes into durationText with a " | " separator.
        long millisec = Integer.parseInt(sec) * 1000 + Integer.parseInt(min) * 60 * 1000 + Integer.parseInt(hour) * 60 * 60 * 1000;
        AppUtils.appendSizeAndSetText(millisec,new StringBuilder()," | ",videoItemViewHolder.durationText);
        videoItemViewHolder.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));
        // The handler keeps this bind's position and acts on that index until the row is bound
        // again.
        videoItemViewHolder.nameLayout.setOnClickListener(v -> {
            if(selectionListener==null)
               return;
            selectedItem = items.get(position);
            // While any row is selected, a tap grows or shrinks the selection instead of opening
            // the file.
            if(getSelectedCount()>0){
                toggleSelection(position);
            }
            else{
                boolean isplayerinstalled = false;

                PackageManager manager = context.getPackageManager();
                try {
                    // getPackageInfo throws when the package is absent, so reaching the next line
                    // means it is installed. Any exception leaves the flag false.
                    manager.getPackageInfo("hd.video.player.fullhdvideoplayer", PackageManager.GET_ACTIVITIES);
                    isplayerinstalled = true;
                } catch (Exception e) {

                }
                // Open the file in the external player when it is installed, otherwise show the bottom sheet
                if( isplayerinstalled)
                {

                    try{
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The artist field becomes the data Uri and the path field the "title"
                        // extra, with a generic video MIME type.
                        Uri uri = Uri.parse(items.get(position).artist);
                        intent.putExtra("title",items.get(position).path);
                        intent.setDataAndType(uri,"video/*" );
                        context.startActivity(intent);

                    }
                    catch(ActivityNotFoundException e){
                        // When no activity matches the intent, a long toast is shown instead of
                        // letting the exception escape.
                        AppUtils.showToastAndTrace(context,"No App found to perform this action",Toast.LENGTH_LONG,e);
                    }

                }

                else{
                    MediaFileDetails item =selectedItem;
                    final BottomSheetBehavior bottomSheetBehavior1 = videoItemViewHolder.bottomSheet;
                    // Collapses the row's own bottom sheet before the separate dialog is shown.
                    if (bottomSheetBehavior1.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View bottomSheeView= inflater.inflate(R.layout.floating_sheet,null);
                    Button cancel_dialog=bottomSheeView.findViewById(R.id.btn_openWithCancel);
                    LinearLayout linearLayout=bottomSheeView.findViewById(R.id.linear_player);
                    LinearLayout linearLayoutother=bottomSheeView.findViewById(R.id.linear_more_apps);
                    bottomSheetDialog = new BottomSheetDialog(context);
                    bottomSheetDialog.setContentView(bottomSheeView);
                    // The translucent status flag is added only from API 21 on, and only when the
                    // dialog has a window.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        if (bottomSheetDialog.getWindow() != null) {
                            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        }

                    }
                    // Cancel, the player entry and the other-apps entry each get a listener; the
                    // other-apps listener also receives the item captured above.
                    cancel_dialog.setOnClickListener(new CancelDialogClickListener3(this));
                    linearLayout.setOnClickListener(new SheetPlayerClickListener(bottomSheetDialog));
                    linearLayoutother.setOnClickListener(new OpenWithClickListener3(this,item));
                    bottomSheetDialog.show();
                    // The dismiss listener is attached after show() and receives this adapter.
                    bottomSheetDialog.setOnDismissListener(new DialogDismissListener(this));
                }
            }
        });
        // Returns true to consume the long press, so no plain click follows it.
        videoItemViewHolder.nameLayout.setOnLongClickListener(view -> {
            if(selectionListener==null)
               return false;
            selectedItem=items.get(position);
            // selectionListener must be a SelectionTracker, or this cast throws.
            MuteVideoFragment fragment = ((SelectionTracker) selectionListener).owner;
            // Starts the support action mode only when none exists and the fragment is still
            // attached to an activity.
            if (MuteVideoFragment.actionMode == null && fragment.getActivity() != null) {
                MuteVideoFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
            }
            // Toggles through the fragment's static adapter, then copies that adapter's count into
            // the fragment's itemCount, which feeds the title.
            MuteVideoFragment.adapter.toggleSelection(position);
            int counter = MuteVideoFragment.adapter.getSelectedCount();
            fragment.itemCount = counter;
            ActionMode actionMode = MuteVideoFragment.actionMode;
            if (actionMode != null) {
                // Zero selected ends the action mode. Otherwise the title gets the count with
                // singular or plural wording, and the menu is invalidated.
                if (counter == 0) {
                    actionMode.finish();
                } else {
                    if (counter == 1) {
                        AppUtils.appendAndNotify(new StringBuilder(), fragment.itemCount, " Item selected", actionMode);
                    } else {
                        AppUtils.appendAndNotify(new StringBuilder(), fragment.itemCount, " Items selected", actionMode);
                    }
                    MuteVideoFragment.actionMode.invalidate();
                }
            }
            return true;
        });
        videoItemViewHolder.checkboxView.setOnClickListener(view -> {
            if (moreOptionsListener == null)
                return;
            selectedItem = items.get(position);
            // During a selection, the icon toggles the row just as a tap on the name does.
            if (getSelectedCount() > 0) {
                toggleSelection(position);
            } else {
                AdapterCallbackHolder callbackHolder = (AdapterCallbackHolder) moreOptionsListener;
                MediaFileDetails item = selectedItem;
                final PopupMenu popupMenu = new PopupMenu(callbackHolder.owner.context, view);
                popupMenu.getMenuInflater().inflate(R.menu.more_video_options_menu, popupMenu.getMenu());
                // The convert-to-audio and mute entries are hidden for these rows.
                popupMenu.getMenu().findItem(R.id.convert_to_audio).setVisible(false);
                popupMenu.getMenu().findItem(R.id.mute_video).setVisible(false);
                // Bundle values come from the item's fields: path from artist, title from path,
                // resolution from title, width from genre, and height from dateAdded.
                String path = item.artist;
                String title = item.path;
                String resolution = item.title;
                String width = item.genre;
                String height = item.dateAdded;
                Bundle b = AppUtils.makeBundle("path", path, "title", title);
                b.putString("resolution", resolution);
                b.putString("width", width);
                b.putString("height", height);
                Intent intent = new Intent(callbackHolder.owner.context, VideoCutterActivity.class);
                // The menu listener receives the bundle, an unstarted intent for
                // VideoCutterActivity, the item and the bind-time position, and acts on the chosen
                // entry.
                popupMenu.setOnMenuItemClickListener(new VideoMenuItemClickListener(callbackHolder, width, height, b, intent, item, position));
                popupMenu.show();
            }
        });
        // Selected rows get a light-blue background with the icon hidden; other rows get a
        // transparent background with the icon shown.
        if (checkedItems.get(position, false)) {
            videoItemViewHolder.rootLayout.setBackgroundResource(R.color.light_blue_100);
            videoItemViewHolder.checkboxView.setVisibility(View.GONE);
            if (selectedPosition == position) selectedPosition = -1;
        } else {
            videoItemViewHolder.rootLayout.setBackgroundResource(R.color.transparent);
            videoItemViewHolder.checkboxView.setVisibility(View.VISIBLE);
            if (selectedPosition == position) selectedPosition = -1;
        }
    }

    public int getSelectedCount(){
        return checkedItems.size();
    }

    /**
     * Flips one position in checkedItems, then syncs MuteVideoFragment's static action mode. Zero
     * selected finishes it; one or more sets a title from the count with singular or plural text
     * and invalidates its menu. Last, it rebinds only that row so onBindViewHolder repaints its
     * highlight.
     */
    public void toggleSelection(int position) {
        selectedPosition = position;
            if (checkedItems.get(position, false)) {
                checkedItems.delete(position);
            } else {
                checkedItems.put(position, true);
            }
        int counter = getSelectedCount();
        ActionMode actionMode = MuteVideoFragment.actionMode;
        if (actionMode != null) {
            if (counter == 0) {
                actionMode.finish();
            } else {
                if (counter == 1) {
                    AppUtils.showMessage(counter, " Item selected", actionMode);
                } else {
                    AppUtils.showMessage(counter, " Items selected", actionMode);
                }
                MuteVideoFragment.actionMode.invalidate();
            }
        }
        // Refresh the toggled row
        notifyItemChanged(position);
    }
    /**
     * Empty marker types: the handlers only test these fields for null and cast them to concrete
     * classes.
     */
    public interface SelectionListener {}

    public interface MoreOptionsListener {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType.
        View view = AppUtils.inflateView(parent, R.layout.audio_item_layout, parent, false);
        return new AudioItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts straight from the stored list, which must be non-null here.
        return items.size();
    }

    /**
     * Holds a row's views, looked up once for each inflated layout.
     */
    public class AudioItemViewHolder extends RecyclerView.ViewHolder {
        public View dividerView;
        public ConstraintLayout nameLayout;
        public ImageView thumbnailView;
        public ImageView checkboxView;
        public TextView durationText;
        public TextView sizeText;
        public TextView nameText;
        public ConstraintLayout rootLayout;
        public BottomSheetBehavior bottomSheet;
        public AudioItemViewHolder(View view) {
            super(view);
            dividerView = view.findViewById(R.id.view_divider);
            nameLayout = view.findViewById(R.id.constraint_nameView);
            thumbnailView = view.findViewById(R.id.iv_thumbnail_video);
            checkboxView = view.findViewById(R.id.checkbox_audio);
            nameText = view.findViewById(R.id.txt_audio_name);
            durationText = view.findViewById(R.id.txt_audio_duration);
            sizeText = view.findViewById(R.id.txt_audio_size);
            rootLayout = view.findViewById(R.id.constraint_root);
            // from() throws unless the bottom_sheet view has a BottomSheetBehavior in its layout
            // params.
            bottomSheet = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));

        }

    }
}
