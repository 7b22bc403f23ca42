/*
 * Shows a list of MediaFileDetails as audio rows: a Glide thumbnail, a label from mimeType, a
 * duration parsed from the extension field and a formatted size. It also tracks a multi-selection
 * by adapter position. Each bound row gets tap, long-press and menu listeners holding this adapter
 * and the position. The long-press and selection flow goes through toggleSelection, which flips
 * the position in selectedItems and updates MirrorVideoFragment's static action mode. It then
 * rebinds the row so onBindViewHolder repaints it.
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
import garteto.mediaactions.MirrorVideoFragment;
import garteto.model.MediaFileDetails;

public class AudioListAdapter32 extends RecyclerView.Adapter {
    public Context context;
    public List<MediaFileDetails> items;
    public SelectionListener selectionListener  = null;
    public ItemActionListener actionListener;
    /**
     * Stores only selected positions, because deselecting deletes the key; size() is therefore the
     * selection count.
     */
    public SparseBooleanArray selectedItems;
    public BottomSheetDialog activeDialog;
    public MediaFileDetails selectedItem;
    /**
     * -1 when idle; toggleSelection records the toggled position and the following bind of that
     * row resets it.
     */
    public int activePosition = -1;



    public interface ItemActionListener {
    }

    public interface SelectionListener {
    }

    public AudioListAdapter32(Context context, List<MediaFileDetails> items) {
        this.context = context;
        this.items = items;
        selectedItems = new SparseBooleanArray();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        AudioViewHolder3 holdervideo = (AudioViewHolder3) holder;
        // Reapplied on every bind so a recycled holder never keeps another row's icon.
        holdervideo.checkbox.setImageResource(R.drawable.ic_more_options);
        // Binding is skipped for a null or empty list or an out-of-range position, and the
        // recycled views keep their old content.
        if (items != null && items.size() > 0) {
            if (position < items.size()) {
                holdervideo.divider.setVisibility(View.VISIBLE);
                holdervideo.thumbnail.setVisibility(View.VISIBLE);
                // Glide request from the context with the ic_audiotrack drawable; the loaded file
                // path comes from the item's album field.
                RequestBuilder request = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
                request.load(Uri.fromFile(new File(items.get(position).album)));
                request.into(holdervideo.thumbnail);
                holdervideo.nameText.setText(items.get(position).mimeType);
                // Duration is stored as "hh:mm:ss"
                String value = items.get(position).extension;
                // extension must have at least three colon-separated numeric parts; fewer parts
                // throw ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException,
                // both before any listener is attached.
                String[] dateparts =  value.split(":");
                int hour = Integer.parseInt(dateparts[0]);
                int min = Integer.parseInt(dateparts[1]);
                int second = Integer.parseInt(dateparts[2]);
                // Example "01:02:03": 1*3600*1000 = 3,600,000, plus 2*60*1000 = 120,000, plus
                // 3*1000 = 3,000, giving 3,723,000 ms.
                long timeInMilliseconds = hour * 3600 * 1000;
                timeInMilliseconds = timeInMilliseconds + ( min * 60 * 1000);
                timeInMilliseconds = timeInMilliseconds + (  second * 1000);
                // The milliseconds, a fresh StringBuilder and the " | " separator go to AppUtils
                // together with durationText, which is the view that receives the result.
                AppUtils.appendSizeAndSetText(timeInMilliseconds, new StringBuilder(), " | ",  holdervideo.durationText);
                holdervideo.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));
                // All three listeners keep the position from this bind.
                holdervideo.nameContainer.setOnClickListener(new BottomSheetItemClickListener2(AudioListAdapter32.this,position,holdervideo));
                holdervideo.nameContainer.setOnLongClickListener(new AudioLongClickSelector(AudioListAdapter32.this,position));
                holdervideo.checkbox.setOnClickListener(new CutterMenuClickListener(AudioListAdapter32.this,position));


                // Selected rows turn light blue and hide the menu icon; unselected rows get both
                // back. Either way activePosition is cleared when it names this row.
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
     * Example: positions 0 and 3 selected; toggling 0 leaves 1, so " Item selected" is shown.
     * Toggling 3 then leaves 0, and finish is called.
     */
    public void toggleSelection(final int  position){
            activePosition = position;
            if (selectedItems.get(position, false)){
                selectedItems.delete(position);
            }else   selectedItems.put(position, true);
            int  totalCount = getSelectedCount();
            // Read from MirrorVideoFragment's static field; a null mode leaves only the selection
            // change and the row refresh.
            ActionMode actionMode = MirrorVideoFragment.actionMode;
            if (actionMode != null){
                // Dropping to zero calls finish; any positive count refreshes the title and then
                // calls invalidate.
                if (totalCount == 0 ) actionMode.finish();
                if (totalCount > 0) {
                    if (totalCount == 1){
                        AppUtils.showMessage(totalCount, " Item selected", actionMode);
                    }else  AppUtils.showMessage(totalCount, " Items selected", actionMode);
                    MirrorVideoFragment.actionMode.invalidate();

                }

            }
            // Rebinding just this row is enough because its look depends only on its own selection
            // entry.
            notifyItemRangeChanged(position, 1);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AudioViewHolder3(AppUtils.inflateView(parent,R.layout.audio_item_layout,parent,false));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row views of audio_item_layout; unlike the holders that hide it, durationText
     * stays visible because binding fills it.
     */
    public class AudioViewHolder3 extends RecyclerView.ViewHolder{
        public View divider;
        public ImageView thumbnail,checkbox;
        public TextView nameText, sizeText, durationText;
        public ConstraintLayout nameContainer,rootContainer;
        public BottomSheetBehavior bottomSheet;
        public AudioViewHolder3(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_divider);
            nameContainer = itemView.findViewById(R.id.constraint_nameView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail_video);
            checkbox = itemView.findViewById(R.id.checkbox_audio);
            nameText = itemView.findViewById(R.id.txt_audio_name);
            durationText = itemView.findViewById(R.id.txt_audio_duration);
            sizeText = itemView.findViewById(R.id.txt_audio_size);
            rootContainer = itemView.findViewById(R.id.constraint_root);
            bottomSheet = BottomSheetBehavior.from(itemView.findViewById(R.id.bottom_sheet));
        }
    }

}
