/*
 * Shows a list of MediaFileDetails as audio rows with a Glide thumbnail, a label from mimeType and
 * a formatted size, and tracks a multi-selection by adapter position. Binding wires a tap
 * listener, a long-press listener and a more-options listener, each holding this adapter and the
 * row position. Those listeners feed toggleSelection, which flips the position in selectedItems
 * and reports the count to BoomerangListFragment's static action mode. It then rebinds the row,
 * and onBindViewHolder repaints the row from the selection set.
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
import garteto.mediaactions.BoomerangListFragment;
import garteto.model.MediaFileDetails;

public class AudioListAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<MediaFileDetails> items;
    public SelectionListener selectionListener  = null;
    public ItemActionListener actionListener;
    /**
     * Only selected positions are stored; a deselect deletes the key, so size() always equals the
     * number of selected rows.
     */
    public SparseBooleanArray selectedItems;
    public BottomSheetDialog activeDialog;
    public MediaFileDetails selectedItem;
    /**
     * -1 when nothing is pending; set by toggleSelection and cleared when that row is rebound.
     */
    public int activePosition = -1;



    public interface ItemActionListener {
    }

    public interface SelectionListener {
    }

    public AudioListAdapter3(Context context, List<MediaFileDetails> items) {
        this.context = context;
        this.items = items;
        selectedItems = new SparseBooleanArray();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        AudioViewHolder holdervideo = (AudioViewHolder) holder;
        // Restored on each bind since a recycled holder may carry another row's icon.
        holdervideo.checkbox.setImageResource(R.drawable.ic_more_options);
        // A null or empty list, or a position beyond the list, skips all binding, leaving the
        // recycled views unchanged.
        if (items != null && items.size() > 0) {
            if (position < items.size()) {
                holdervideo.divider.setVisibility(View.VISIBLE);
                holdervideo.thumbnail.setVisibility(View.VISIBLE);
                // Glide request made from the context with the ic_audiotrack drawable; it loads
                // the file named by the item's album path into the thumbnail.
                RequestBuilder request = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
                request.load(Uri.fromFile(new File(items.get(position).album)));
                request.into(holdervideo.thumbnail);
                holdervideo.nameText.setText(items.get(position).mimeType);
                holdervideo.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));
                // Listeners keep the position from this bind; they use that index when they fire.
                holdervideo.nameContainer.setOnClickListener(new PlayerOpenClickListener(AudioListAdapter3.this, position,holdervideo));
                holdervideo.nameContainer.setOnLongClickListener(new VideoItemLongClickListener(AudioListAdapter3.this,position));
                holdervideo.checkbox.setOnClickListener(new OptionsMenuClickListener(AudioListAdapter3.this,position));


                // Highlight and hidden more-options icon mark a selected row; the else branch
                // undoes both for a recycled row. Both branches drop activePosition when it equals
                // this row.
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
     * Example: one row selected at position 4; toggling 4 removes it, the count is 0 and the
     * action mode is finished. Toggling 4 and 7 from empty gives 2 and the title gets " Items
     * selected".
     */
    public void toggleSelection(final int  position){
            activePosition = position;
            if (selectedItems.get(position, false)){
                selectedItems.delete(position);
            }else   selectedItems.put(position, true);
            int  totalCount = getSelectedCount();
            // Static field of BoomerangListFragment; if no action mode is active, the selection
            // still changes and the row still refreshes.
            ActionMode actionMode = BoomerangListFragment.actionMode;
            if (actionMode != null){
                // Reaching zero calls finish on the fragment's action mode; any positive count
                // refreshes its title.
                if (totalCount == 0 ) actionMode.finish();
                if (totalCount > 0) {
                    if (totalCount == 1){
                        AppUtils.showMessage(totalCount, " Item selected", actionMode);
                    }else  AppUtils.showMessage(totalCount, " Items selected", actionMode);
                    BoomerangListFragment.actionMode.invalidate();

                }

            }
            // Only the toggled row is rebound, which is enough because a row's look depends only
            // on its own entry in selectedItems.
            notifyItemRangeChanged(position, 1);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder(AppUtils.inflateView(parent,R.layout.audio_item_layout,parent,false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's views from audio_item_layout and hides the duration text, which this
     * adapter does not use.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder{
        public View divider;
        public ImageView thumbnail,checkbox;
        public TextView nameText, sizeText, durationText;
        public ConstraintLayout nameContainer,rootContainer;
        public BottomSheetBehavior bottomSheet;
        public AudioViewHolder(@NonNull View itemView) {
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
