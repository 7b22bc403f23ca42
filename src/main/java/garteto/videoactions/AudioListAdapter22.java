/*
 * Shows a list of MediaFileDetails as audio rows: a Glide thumbnail, a label taken from mimeType
 * and a formatted size. It also keeps a multi-selection keyed by adapter position.
 * onBindViewHolder fills each row and attaches three listeners that receive this adapter and the
 * bound position, and those listeners call toggleSelection. toggleSelection flips one position in
 * selectedItems, pushes the new count to GifOutputFragment's static action mode, and asks
 * RecyclerView to rebind that single row. The rebind then paints the highlight and icon from
 * selectedItems.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import com.bumptech.glide.RequestBuilder;
import garteto.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import garteto.media.FormatUtils;
import garteto.mediaactions.GifOutputFragment;
import garteto.model.MediaFileDetails;

public class AudioListAdapter22 extends RecyclerView.Adapter {
    public Context context;
    public List<MediaFileDetails> items;
    public SelectionListener selectionListener  = null;
    public ItemActionListener actionListener;
    /**
     * Holds only selected positions: toggleSelection deletes a key on deselect instead of storing
     * false, so size() is the selection count.
     */
    public SparseBooleanArray selectedItems;
    public BottomSheetDialog activeDialog;
    public MediaFileDetails selectedItem;
    /**
     * -1 means no row is pending; toggleSelection stores the toggled position and the next bind of
     * that row resets it to -1.
     */
    public int activePosition = -1;



    public interface ItemActionListener {
    }

    public interface SelectionListener {
    }

    public AudioListAdapter22(Context context, List<MediaFileDetails> items) {
        this.context = context;
        this.items = items;
        selectedItems = new SparseBooleanArray();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        AudioViewHolder2 holdervideo = (AudioViewHolder2) holder;
        // Reset on every bind because holders are recycled; a reused row could otherwise keep
        // another row's image.
        holdervideo.checkbox.setImageResource(R.drawable.ic_more_options);
        // With a null or empty list, or a position past the end, nothing below runs and the
        // recycled row keeps whatever it showed before.
        if (items != null && items.size() > 0) {
            if (position < items.size()) {
                holdervideo.divider.setVisibility(View.VISIBLE);
                holdervideo.thumbnail.setVisibility(View.VISIBLE);
                // The request is built from the context and the ic_audiotrack drawable resource;
                // the image loaded is the file whose path sits in the item's album field.
                RequestBuilder request = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
                request.load(Uri.fromFile(new File(items.get(position).album)));
                request.into(holdervideo.thumbnail);
                holdervideo.nameText.setText(items.get(position).mimeType);
                holdervideo.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));
                // Each listener captures the position at bind time, so it acts on the index the
                // row had when last bound.
                holdervideo.nameContainer.setOnClickListener(new BottomSheetItemClickListener(AudioListAdapter22.this,position,holdervideo));
                holdervideo.nameContainer.setOnLongClickListener(new VideoLongClickSelector(AudioListAdapter22.this,position));
                holdervideo.checkbox.setOnClickListener(new MoreOptionsMenuClickListener(AudioListAdapter22.this,position));


                // Selected rows get the light-blue background and hide the more-options icon;
                // unselected rows restore both. Either branch clears activePosition if it points
                // at this row.
                if (selectedItems.get(position, false)) {
                    holdervideo.rootContainer.setBackgroundResource(R.color.light_blue_100);
                    holdervideo.checkbox.setVisibility(View.GONE);
                    if (activePosition == position)
                        activePosition = -1;
                } else {
                    holdervideo.rootContainer.setBackgroundResource(R.color.transparent);
                    holdervideo.checkbox.setVisibility(View.VISIBLE);
                    if (activePosition == position)
                        activePosition = -1;
                }

            }
        }


    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Example: with positions 2 and 5 selected, toggling 5 deletes it and the count becomes 1, so
     * the title gets " Item selected". Toggling 2 next gives 0, and the action mode is finished.
     */
    public void toggleSelection(final int  position){
            activePosition = position;
            if (selectedItems.get(position, false)){
                selectedItems.delete(position);
            }else   selectedItems.put(position, true);
            int  totalCount = getSelectedCount();
            // Read from GifOutputFragment's static field; when it is null, only the row refresh at
            // the end happens.
            ActionMode actionMode = GifOutputFragment.actionMode;
            if (actionMode != null){
                // A count of zero calls finish; a positive count refreshes the title and calls
                // invalidate.
                if (totalCount == 0 ) actionMode.finish();
                if (totalCount > 0) {
                    if (totalCount == 1){
                        AppUtils.showMessage(totalCount, " Item selected", actionMode);
                    }else  AppUtils.showMessage(totalCount, " Items selected", actionMode);
                    GifOutputFragment.actionMode.invalidate();

                }

            }
            // Rebinds only this row so its background and icon follow the new selection state.
            notifyItemRangeChanged(position, 1);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder2(AppUtils.inflateView(parent,R.layout.audio_item_layout,parent,false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the views of audio_item_layout once per holder; the duration text is hidden because
     * this adapter never fills it.
     */
    public class AudioViewHolder2 extends RecyclerView.ViewHolder{
        public View divider;
        public ImageView thumbnail,checkbox;
        public TextView nameText, sizeText, durationText;
        public ConstraintLayout nameContainer,rootContainer;
        public BottomSheetBehavior bottomSheet;
        public AudioViewHolder2(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_divider);
            nameContainer = itemView.findViewById(R.id.constraint_nameView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail_video);
            checkbox = itemView.findViewById(R.id.checkbox_audio);
            nameText = itemView.findViewById(R.id.txt_audio_name);
            durationText = itemView.findViewById(R.id.txt_audio_duration);
            sizeText = itemView.findViewById(R.id.txt_audio_size);
            rootContainer = itemView.findViewById(R.id.constraint_root);
            durationText.setVisibility(View.GONE);
            bottomSheet = BottomSheetBehavior.from(itemView.findViewById(R.id.bottom_sheet));
        }
    }

}
