/*
 * Renders MediaFileDetails as audio_item_layout rows: thumbnail via Glide, a text field, a
 * duration computed from an H:M:S string and a formatted size. Selection state lives in a
 * SparseBooleanArray keyed by adapter position. toggleSelection edits it, refreshes or finishes
 * ResizeOutputFragment's static action mode, and notifies the row. The rebind then colours the row
 * and shows or hides the options icon from that array. Taps, long presses and options-icon taps go
 * to listener classes given this adapter and the position.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import garteto.utils.AppUtils;
import com.bumptech.glide.RequestBuilder;
import garteto.media.FormatUtils;
import garteto.mediaactions.ResizeOutputFragment;
import garteto.model.MediaFileDetails;

public class AudioListAdapterThree extends RecyclerView.Adapter {

    public Context context;
    /**
     * Accessed by position on each bind; getItemCount fails if it is null.
     */
    public List<MediaFileDetails> items;
    public BottomSheetDialog bottomSheetDialog;
    public MediaFileDetails audioItem;
    public ItemActionListener selectionCallback;
    /**
     * Deselection removes keys, so the array never holds false values and its size is the selected
     * count.
     */
    public SparseBooleanArray selectedItems;
    /**
     * Last toggled position, or -1; the next bind of that row resets it.
     */
    public int selectedPosition = -1;
    public ItemListener selectionListener = null;

    public AudioListAdapterThree(Context context, List<MediaFileDetails> mediaFileDetails) {
        this.context = context;
        this.items = mediaFileDetails;
        this.selectedItems = new SparseBooleanArray();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(parent, R.layout.audio_item_layout, parent, false);
        return new AudioViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AudioViewHolder audioViewHolder = (AudioViewHolder) holder;

        // Reset per bind because a recycled holder can carry another row's image.
        audioViewHolder.checkBox.setImageResource(R.drawable.ic_more_options);

        // Null list, empty list or a position beyond the end skips binding, leaving recycled
        // content in place.
        if(items != null && items.size() > 0 && position < items.size()) {

        audioViewHolder.divider.setVisibility(View.VISIBLE);
        audioViewHolder.thumbnailView.setVisibility(View.VISIBLE);
        // AppUtils supplies a Glide request for this context and the audiotrack drawable; the
        // item's album field is loaded as a file path.
        RequestBuilder request = (RequestBuilder) AppUtils.resolveFromContext(context, R.drawable.ic_audiotrack);
        request.load(Uri.fromFile(new File(items.get(position).album)));
        request.into(audioViewHolder.thumbnailView);



        audioViewHolder.nameText.setText(items.get(position).mimeType);
        // The extension string must hold three colon-separated integers in hours, minutes, seconds
        // order, or parsing throws.
        String[] duration = items.get(position).extension.split(":");
        int mins = Integer.parseInt(duration[1])*60*1000;
        int hours = Integer.parseInt(duration[0]) *60*60*1000;
        int secs = Integer.parseInt(duration[2])*1000;
        // Example: "02:00:10" gives 7,200,000 + 0 + 10,000 = 7,210,000 ms; the int total wraps for
        // 597 hours and above.
        int millis = hours + mins + secs;
        // The milliseconds go to AppUtils, which formats them with the " | " separator into
        // durationText.
        AppUtils.appendSizeAndSetText(millis, new StringBuilder(), " | " , audioViewHolder.durationText);
        audioViewHolder.sizeText.setText(FormatUtils.formatFileSize(items.get(position).size, false));


        // Listeners are recreated with the current position on every bind, so a reused view never
        // fires for a stale row.
        audioViewHolder.nameLayout.setOnClickListener(new OpenVideoFromListOnClick(this, position, audioViewHolder));

        audioViewHolder.nameLayout.setOnLongClickListener(new SelectItemLongClick8(this, position));
        audioViewHolder.checkBox.setOnClickListener(new VideoOptionsClickListener3(this, position));



        // Selected rows use light_blue_100 and hide the options icon; unselected rows go
        // transparent and show it.
        if (selectedItems.get(position, false)) {
            audioViewHolder.rootLayout.setBackgroundResource(R.color.light_blue_100);
            audioViewHolder.checkBox.setVisibility(View.GONE);
            // Both branches reset selectedPosition, so it is -1 again after the toggled row
            // rebinds.
            if (selectedPosition == position) {
                selectedPosition = -1;
            }
        } else {
            audioViewHolder.rootLayout.setBackgroundResource(R.color.transparent);
            audioViewHolder.checkBox.setVisibility(View.VISIBLE);
            if (selectedPosition == position) {
                selectedPosition = -1;
            }
        }
    }


    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Example: toggling 1, 3 and 7 on shows "3 Items selected"; toggling 3 off then shows "2 Items
     * selected".
     */
    public void toggleSelection(int position) {
        selectedPosition = position;
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        int count = getSelectedCount();
        // With ResizeOutputFragment's static actionMode null, the selection still flips and the
        // row still redraws, but no title changes.
        if (ResizeOutputFragment.actionMode != null) {
            //hide/finish action bar if item count is 0
            if (count == 0) {
                ResizeOutputFragment.actionMode.finish();
            } else {
                if (count == 1) {
                    // Singular wording for a count of one, plural for two or more.
                    AppUtils.showMessage(count, " Item selected", ResizeOutputFragment.actionMode);

                } else {
                    AppUtils.showMessage(count, " Items selected", ResizeOutputFragment.actionMode);
                }
                //update action bar if item count > 0
                ResizeOutputFragment.actionMode.invalidate();
            }

        }
        // Causes a rebind of this row only, applying the new background and icon state.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemActionListener {

    }

    public interface ItemListener {

    }

    /**
     * Finds each child view once, when the row is inflated.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView, checkBox;
        public TextView nameText, durationText, sizeText;
        public ConstraintLayout nameLayout;
        public View divider;
        public ConstraintLayout rootLayout;
        public BottomSheetBehavior bottomSheet;
        public AudioViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_divider);
            nameLayout = (ConstraintLayout)itemView.findViewById(R.id.constraint_nameView);
            thumbnailView = (ImageView)itemView.findViewById(R.id.iv_thumbnail_video);
            checkBox = (ImageView)itemView.findViewById(R.id.checkbox_audio);
            nameText = (TextView)itemView.findViewById(R.id.txt_audio_name);
            durationText = (TextView)itemView.findViewById(R.id.txt_audio_duration);
            sizeText = (TextView)itemView.findViewById(R.id.txt_audio_size);
            rootLayout = itemView.findViewById(R.id.constraint_root);
            // Throws IllegalArgumentException if the bottom_sheet view's layout params carry no
            // BottomSheetBehavior.
            bottomSheet = BottomSheetBehavior.from(itemView.findViewById(R.id.bottom_sheet));

        }
    }
}
