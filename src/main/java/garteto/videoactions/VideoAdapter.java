/*
 * Binds a list of MediaFileDetails into rows of audio_item_layout with a thumbnail, name, H:M:S
 * duration parsed from the item's extension string and file size. Row taps go to listener objects
 * that receive this adapter and the position. Long-press selection runs through
 * AudioItemLongClickListener, which toggles selection on the static BlurMaskFragment.adapter.
 * Selected positions live in a SparseBooleanArray and set the title of the static BlurMaskFragment
 * action mode. previewDialog is shared with the dismiss and external-play listeners, which cancel
 * it and set it back to null.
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

import garteto.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bumptech.glide.RequestBuilder;
import garteto.mediaactions.BlurMaskFragment;
import garteto.media.FormatUtils;
import garteto.model.MediaFileDetails;

public class VideoAdapter extends RecyclerView.Adapter {
    public List<MediaFileDetails> items;
    public Context context;

    public VideoItemListener listener;
    public MediaFileDetails currentItem;

    /**
     * Set by toggleSelection and reset to -1 once that row is rebound.
     */
    public int lastTouchedPosition = -1;

    public VideoSelectionCallback selectionCallback = null;
    /**
     * Only selected positions are stored because deselecting deletes the key, so size() counts the
     * selection.
     */
    public SparseBooleanArray selectedItems;

    /**
     * Null when no preview is open; the listeners that close it also clear it.
     */
    public BottomSheetDialog previewDialog;

    public VideoAdapter(Context context, List<MediaFileDetails> items) {
        this.context = context;
        this.items = items;
        selectedItems = new SparseBooleanArray();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder vh = (VideoViewHolder) holder;
        // Set before the range check so a position outside items still shows the default icon.
        vh.checkbox.setImageResource(R.drawable.ic_more_options);

        if (items != null && items.size() > 0 && position < items.size()) {
            vh.divider.setVisibility(View.VISIBLE);
            vh.thumbnail.setVisibility(View.VISIBLE);

            // Load Thumbnail from Path
            RequestBuilder imageRequest = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
            // The path in album becomes a file Uri, which the RequestBuilder loads into the
            // thumbnail view.
            imageRequest.load(Uri.fromFile(new File(items.get(position).album)));
            imageRequest.into(vh.thumbnail);

            // Set name
            vh.nameText.setText(items.get(position).mimeType);

            // Set duration
            String[] duration = items.get(position).extension.split(":");
            // The parts are hours, minutes and seconds: "00:03:20" gives 20*1000 + 3*60000 + 0 =
            // 200,000 ms. Fewer than three parts or a non-number throws here.
            long videoDuration = (Integer.parseInt(duration[2]) * 1000) + Integer.parseInt(duration[1]) * (60 * 1000) + Integer.parseInt(duration[0]) * (60 * 60 * 1000);
            AppUtils.appendSizeAndSetText(videoDuration, new StringBuilder(), " | ", vh.durationText);

            // Set file size
            vh.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));

            // Listeners are recreated on each bind so they capture the row's current position.
            vh.nameContainer.setOnClickListener(new VideoOpenClickListener2(this, position, vh));
            vh.nameContainer.setOnLongClickListener(new AudioItemLongClickListener(this, position));
            vh.checkbox.setOnClickListener(new VideoMoreMenuClickListener(this, position));

            // Selected rows turn light blue and hide the more-options icon; both branches clear
            // lastTouchedPosition once its row is redrawn.
            if (selectedItems.get(position, false)) {
                vh.root.setBackgroundResource(R.color.light_blue_100);
                vh.checkbox.setVisibility(View.GONE);
                if (lastTouchedPosition == position)
                    lastTouchedPosition = -1;
            } else {
                vh.root.setBackgroundResource(R.color.transparent);
                vh.checkbox.setVisibility(View.VISIBLE);
                if (lastTouchedPosition == position)
                    lastTouchedPosition = -1;
            }
        }
    }

    public int getSelectedCount()
    {
        return selectedItems.size();
    }

    /**
     * Flips the position in selectedItems, updates the BlurMaskFragment action mode title when one
     * exists, and rebinds the row. A count of 0 finishes the action mode, 1 uses " Item selected",
     * and 2 or more use " Items selected".
     */
    public void toggleSelection(int position)
    {
        lastTouchedPosition = position;
        if(selectedItems.get(position, false))
            selectedItems.delete(position);
        else
            selectedItems.put(position, true);
        int count = getSelectedCount();
        if (BlurMaskFragment.actionMode != null)
        {
            if (count == 0)
                BlurMaskFragment.actionMode.finish();
            else if(count == 1)
            {
                AppUtils.showMessage(count, " Item selected", BlurMaskFragment.actionMode);
                BlurMaskFragment.actionMode.invalidate();
            }
            else
            {
                AppUtils.showMessage(count, " Items selected", BlurMaskFragment.actionMode);
                BlurMaskFragment.actionMode.invalidate();
            }
        }
        // Update  checkbox
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the audio list; the holder looks up iv_thumbnail_video and
        // bottom_sheet in it.
        View v = AppUtils.inflateView(parent, R.layout.audio_item_layout, parent, false);
        return new VideoViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface VideoItemListener {

    }

    public interface VideoSelectionCallback {

    }

    // View Holder Class
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout nameContainer, root;
        public ImageView thumbnail, checkbox;
        public TextView nameText, durationText, sizeText;
        public View divider;
        public BottomSheetBehavior bottomSheet;

        public VideoViewHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.view_divider);
            nameContainer = itemView.findViewById(R.id.constraint_nameView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail_video);
            checkbox = itemView.findViewById(R.id.checkbox_audio);
            nameText = itemView.findViewById(R.id.txt_audio_name);
            durationText = itemView.findViewById(R.id.txt_audio_duration);
            sizeText = itemView.findViewById(R.id.txt_audio_size);
            root = itemView.findViewById(R.id.constraint_root);
            // BottomSheetBehavior.from needs the bottom_sheet view to be a direct child of a
            // CoordinatorLayout; otherwise creating the holder throws.
            bottomSheet = BottomSheetBehavior.from(itemView.findViewById(R.id.bottom_sheet));
        }
    }
}
