/*
 * Binds the list of audio files chosen for merging, showing each file's name, duration and size
 * with a drag handle, a remove button and a play button. Each bind attaches new listeners that
 * carry the row's position. The play icon shows pause only for the row at playingPosition while
 * the activity's static isPlaying flag is set. The holder reacts to reorder callbacks by changing
 * its row background.
 */
package garteto.videoactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import garteto.utils.AppUtils;
import garteto.media.FormatUtils;
import garteto.media.ReorderCallback;
import garteto.model.MediaFileItem;

public class MergeAudioListAdapter extends RecyclerView.Adapter implements ReorderCallback.ReorderTarget {
    public ArrayList<MediaFileItem> items;
    public Context context;
    /**
     * Overwritten on every bind with the current playingPosition, so it holds the playing row as
     * of the latest bind, not the index of the last row bound.
     */
    public int lastBoundPosition = -1;
    /**
     * Minus one means no row is playing, so every row then shows the play icon.
     */
    public int playingPosition = -1;
    public MediaFileItem currentItem;
    public ListEventCallback listener;
    public SelectionStateCallback stateCallback;
    public TouchCallback touchCallback = null;

    public MergeAudioListAdapter(Context context,ArrayList<MediaFileItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = AppUtils.inflateView(parent,R.layout.audio_merge_layout,parent,false);

        return new MergeAudioViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast assumes every holder came from onCreateViewHolder in this adapter.
        MergeAudioViewHolder audioViewHolder = (MergeAudioViewHolder) holder;

        // if at the time of creating or binding the views, the list is not null and it have
        //+ atleast one item then we proceed further
        if (items != null && items.size()>0 && position<items.size()) {
            // The padding shrinks the default icon inside the thumbnail frame.
            audioViewHolder.thumbnail.setPadding(20, 20, 20, 20);

            // set audio file name to relevant text view
            audioViewHolder.nameText.setText(items.get(position).mimeType);

            // set the audio duration to the duration text view
            String[] parts = items.get(position).album.split(":");
            // album must hold at least three colon-separated integers (hours, minutes, seconds) or
            // the split and parse throw; for example "01:02:03" gives 3600000 + 120000 + 3000 =
            // 3723000 ms.
            long durationMs = Integer.parseInt(parts[0])* 1000 * 60 *60 +
                    Integer.parseInt(parts[1])* 1000 *60+
                    Integer.parseInt(parts[2])* 1000;
            AppUtils.appendSizeAndSetText(durationMs, new StringBuilder(), " | ", audioViewHolder.durationText);

            // set the file size to the size text view
            audioViewHolder.sizeText.setText(FormatUtils.formatFileSize(items.get(position).duration, false));

            // Listeners are recreated on each bind, so a recycled holder acts on its latest
            // position.
            audioViewHolder.dragHandle.setOnTouchListener(new TouchHighlightListener(this,audioViewHolder));
            audioViewHolder.removeButton.setOnClickListener(new MergeSelectClickListener(this,position));
            audioViewHolder.playButton.setOnClickListener(new SelectedAudioClickListener(this,position));

            if (playingPosition == position) {
                if (SelectedAudioListActivity.isPlaying) audioViewHolder.playButton.setImageResource(R.drawable.ic_pause_white);
                else audioViewHolder.playButton.setImageResource(R.drawable.ic_play_arrow);
            }else {
                audioViewHolder.playButton.setImageResource(R.drawable.ic_play_arrow);
            }
            this.lastBoundPosition = playingPosition;
        }
    }


    // a class that holds the view for single cell
    public class MergeAudioViewHolder extends RecyclerView.ViewHolder implements ReorderCallback.SelectionListener {

        public ImageView thumbnail;
        public TextView nameText;
        public TextView durationText;
        public TextView sizeText;
        public ImageView dragHandle;
        public ImageView removeButton;
        public ImageView playButton;
        public ConstraintLayout nameContainer;


        public MergeAudioViewHolder(View itemView) {
            super(itemView);

            //+ get the main container view
            nameContainer = itemView.findViewById(R.id.constraint_nameView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            removeButton = itemView.findViewById(R.id.iv_remove_audio);
            playButton = itemView.findViewById(R.id.iv_thumbnail_play);
            dragHandle = itemView.findViewById(R.id.iv_drag);
            nameText = itemView.findViewById(R.id.txt_audio_name);
            durationText = itemView.findViewById(R.id.txt_audio_duration);
            sizeText = itemView.findViewById(R.id.txt_audio_size);

        }

        @Override
        public void onSelected() {
            // While a row is being dragged its background is transparent, and after release
            // onCleared paints it grey_5, so a row that has been dragged stays grey afterwards.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onCleared() {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.grey_5));
        }
    }


    // it returns the size of list which is used to draw table rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The three callback interfaces declare no methods; they serve only as types for the listener
     * fields above.
     */
    public interface TouchCallback {
    }

    public interface SelectionStateCallback {
    }

    public interface ListEventCallback {
    }

}
