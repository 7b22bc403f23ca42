/*
 * Binds MediaFileDetails into audio_item_layout rows that show a Glide thumbnail, a name, a
 * duration and a size, and tracks a multi-selection by adapter position. Taps, long presses and
 * the more-options icon are handed to separate listener objects, each built with this adapter and
 * the bound position. Selection lives in checkedItems. toggleSelection flips an entry, updates or
 * finishes CropOutputFragment's static action mode, and rebinds the row so onBindViewHolder
 * repaints its highlight.
 */
package garteto.videoactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import garteto.mediaactions.CropOutputFragment;
import com.bumptech.glide.RequestBuilder;
import garteto.model.MediaFileDetails;
import garteto.media.FormatUtils;

public class AudioItemListAdapter extends RecyclerView.Adapter {

   /**
    * Public listener slots typed by the empty interfaces below; no code in this class reads them.
    */
   public SelectionListenerAlt selectionListener = null;
   public MoreOptionsListenerAlt moreOptionsListener;
   /**
    * Only true entries are stored because unchecking deletes the key, so size() equals the number
    * of selected rows.
    */
   public SparseBooleanArray checkedItems;
   public BottomSheetDialog bottomSheetDialog;
    public MediaFileDetails selectedItem;
    public Context context;
    public List<MediaFileDetails> items;
    /**
     * Last position passed to toggleSelection, or -1 once that row has been rebound.
     */
    public int selectedPosition = -1;
    /**
     * Stores the given list reference and starts with nothing selected.
     */
    public AudioItemListAdapter(Context context, List<MediaFileDetails> files) {
        this.context = context;
        this.items = files;
        checkedItems=new SparseBooleanArray();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioItemListViewHolder audioItemViewHolder = (AudioItemListViewHolder) holder;
        ((AudioItemListViewHolder) holder).checkboxView.setImageResource(R.drawable.ic_more_options);
        if (items == null || items.size() <= 0 || position >= items.size()) {
            return;
        }

        audioItemViewHolder.dividerView.setVisibility(View.VISIBLE);
        audioItemViewHolder.thumbnailView.setVisibility(View.VISIBLE);
        RequestBuilder thumbnailRequest = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
        // The album field is treated as a file path for the thumbnail; the drawable given to
        // AppUtils is the audio-track icon.
        thumbnailRequest.load(Uri.fromFile(new File(items.get(position).album)));
        thumbnailRequest.into(audioItemViewHolder.thumbnailView);
        audioItemViewHolder.nameText.setText(items.get(position).mimeType);
        // The extension field must be hours:minutes:seconds; "00:03:15" gives 15*1000 + 3*60000 +
        // 0 = 195000 ms. Fewer than three parts, or a part that is not a number, throws.
        String duration = items.get(position).extension;
        String min = duration.split(":")[1];
        String sec = duration.split(":")[2];
        String hour = duration.split(":")[0];
        long millisec = Integer.parseInt(sec) * 1000 + Integer.parseInt(min) * 60 * 1000 + Integer.parseInt(hour) * 60 * 60 * 1000;
        AppUtils.appendSizeAndSetText(millisec,new StringBuilder()," | ",audioItemViewHolder.durationText);
        audioItemViewHolder.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));
        // Each bind creates fresh listeners holding this position; the name-area listener also
        // gets the holder.
        audioItemViewHolder.nameLayout.setOnClickListener(new SheetItemClickListener(this,position,audioItemViewHolder));
        audioItemViewHolder.nameLayout.setOnLongClickListener(new SelectItemLongClick4(this,position));
        audioItemViewHolder.checkboxView.setOnClickListener(new ItemClickListener4(this,position));
        // Selected rows get a light-blue background with the icon hidden; otherwise the background
        // is transparent and the icon shown. In both cases a matching selectedPosition goes back
        // to -1.
        if (checkedItems.get(position, false)) {
            audioItemViewHolder.rootLayout.setBackgroundResource(R.color.light_blue_100);
            audioItemViewHolder.checkboxView.setVisibility(View.GONE);
            if (selectedPosition == position) selectedPosition = -1;
        } else {
            audioItemViewHolder.rootLayout.setBackgroundResource(R.color.transparent);
            audioItemViewHolder.checkboxView.setVisibility(View.VISIBLE);
            if (selectedPosition == position) selectedPosition = -1;
        }
    }

    public int getSelectedCount(){
        return checkedItems.size();
    }

    /**
     * Flips the entry for position. If CropOutputFragment's action mode is active, it finishes at
     * zero selected; otherwise it takes a count title with singular or plural text and its menu is
     * invalidated. The row is then rebound.
     */
    public void toggleSelection(int position) {
        selectedPosition = position;
            if (checkedItems.get(position, false)) {
                checkedItems.delete(position);
            } else {
                checkedItems.put(position, true);
            }
        int counter = getSelectedCount();
        ActionMode actionMode = CropOutputFragment.actionMode;
        if (actionMode != null) {
            if (counter == 0) {
                actionMode.finish();
            } else {
                if (counter == 1) {
                    AppUtils.showMessage(counter, " Item selected", actionMode);
                } else {
                    AppUtils.showMessage(counter, " Items selected", actionMode);
                }
                CropOutputFragment.actionMode.invalidate();
            }
        }
        // Refresh the toggled row
        notifyItemChanged(position);
    }
    /**
     * Empty marker types used only to type the listener fields.
     */
    public interface SelectionListenerAlt {}

    public interface MoreOptionsListenerAlt {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.audio_item_layout, parent, false);
        return new AudioItemListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Uses the constructor's list as-is; it must not be null here.
        return items.size();
    }

    public class AudioItemListViewHolder extends RecyclerView.ViewHolder {
        public View dividerView;
        public ConstraintLayout nameLayout;
        public ImageView thumbnailView;
        public ImageView checkboxView;
        public TextView durationText;
        public TextView sizeText;
        public TextView nameText;
        public ConstraintLayout rootLayout;
        public BottomSheetBehavior bottomSheet;
        public AudioItemListViewHolder(View view) {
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
