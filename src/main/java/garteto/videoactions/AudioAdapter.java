/*
 * Binds a list of MediaFileItem into rows of audio_item_layout. Each row shows a name, an H:M:S
 * duration parsed from the item's album string, a size and inline player controls. Row taps go to
 * separate listener objects that receive this adapter and the row position, so they read and write
 * its public fields such as playingPosition and selectedItems. Selection lives in a
 * SparseBooleanArray keyed by adapter position and drives the title of the static
 * AudioListFragment2 action mode. Playback state is static, so every instance shares one
 * MediaPlayer and one Handler, and ProgressUpdater moves the playing row's seek bar until that row
 * no longer matches playingPosition.
 */
package garteto.videoactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.ads.AdLog;
import garteto.utils.AppUtils;
import garteto.mediaactions.AudioListFragment2;
import garteto.media.FormatUtils;
import garteto.model.MediaFileItem;

public class AudioAdapter extends RecyclerView.Adapter {

    /**
     * Static and shared by every adapter instance and by releasePlayer; it is null whenever no
     * clip is loaded, which is what the bind and progress code test before touching it.
     */
    public static MediaPlayer player;
    /**
     * Static, so each new adapter replaces it with one bound to its own ProgressMessageHandler;
     * the adapter constructed last owns message handling.
     */
    public static Handler handler;
    public List<MediaFileItem> items;
    public Context context;

    public AudioItemListener listener;

    /**
     * Overwritten on every bind, so it holds the duration in milliseconds of the row bound last,
     * not of the playing one.
     */
    public long duration;

    /**
     * Adapter position of the row whose clip the shared player holds; bind shows pause, and
     * ProgressUpdater keeps running, only for this row.
     */
    public int playingPosition;
    /**
     * Set by toggleSelection and reset to -1 when that row is next bound, which the
     * notifyItemChanged call in toggleSelection triggers.
     */
    public int lastTouchedPosition = -1;

    /**
     * Reassigned on each bind to the item of the row being bound.
     */
    public MediaFileItem currentItem;
    /**
     * Holds only true entries because deselecting deletes the key, so size() is the number of
     * selected rows.
     */
    public SparseBooleanArray selectedItems;

    public AudioSelectionCallback selectionCallback = null;
    public ProgressUpdater progressUpdater;


    public AudioAdapter(Context context, List<MediaFileItem> items) {
        this.context = context;
        this.items = items;
        selectedItems = new SparseBooleanArray();

        // One reusable Runnable; its viewHolder must be set before it is posted or run.
        progressUpdater = new ProgressUpdater();
        handler = new Handler(new ProgressMessageHandler(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder vh = (AudioViewHolder) holder;
        // Reset before the range check, so even a position outside items gets the default icon.
        vh.checkbox.setImageResource(R.drawable.ic_more_options);

        // Positions past the end of items leave the rest of the recycled row as it was.
        if (items != null && items.size() > 0 && position < items.size()) {
            currentItem = items.get(position);

            vh.divider.setVisibility(View.VISIBLE);
            vh.thumbnail.setPadding(20, 20, 20, 20);

            // Set Audio name
            vh.nameText.setText(items.get(position).mimeType);

            // Set duration
            String[] duration = items.get(position).album.split(":");
            // The parts are hours, minutes and seconds: "01:02:03" gives 3*1000 + 2*60000 +
            // 1*3600000 = 3,723,000 ms. A string without three colon-separated numbers throws
            // here.
            this.duration = (Integer.parseInt(duration[2]) * 1000) + Integer.parseInt(duration[1]) * (60 * 1000) + Integer.parseInt(duration[0]) * (60 * 60 * 1000);
            AppUtils.appendSizeAndSetText(this.duration, new StringBuilder(), " | ", vh.durationText);

            // Set Seek bar duration
            vh.seekDurationText.setText(FormatUtils.formatDuration(this.duration));

            // Set file size
            vh.sizeText.setText(FormatUtils.formatFileSize(items.get(position).duration, false));

            // The item's own selected flag, not selectedItems, decides whether the player controls
            // show.
            if (currentItem.selected)
                AdLog.showView(vh.playerControls);
            else
                AdLog.hideView(vh.playerControls);

            // Only the row at playingPosition shows pause while the shared player plays.
            if (player != null && player.isPlaying() && playingPosition == position) {
                vh.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            } else
                vh.playPauseButton.setImageResource(R.drawable.ic_play_grey);

            // Listeners are recreated on every bind so each captures the position and holder the
            // row has now.
            vh.nameContainer.setOnClickListener(new PlayPauseClickListener3(this, vh, position));
            vh.nameContainer.setOnLongClickListener(new ItemLongClickListener(this, position, vh));
            vh.playPauseButton.setOnClickListener(new PlayPauseClickListener2(this, position, vh));
            vh.checkbox.setOnClickListener(new AudioMoreOptionsClickListener(this, position));

            // Selected rows get the blue background and hide the more-options icon; either branch
            // clears lastTouchedPosition once its row is redrawn.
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
     * Flips one position in selectedItems, then updates the action mode title and rebinds the row.
     * Example: toggling positions 2 and 5 gives count 2 and " Items selected"; toggling 2 again
     * gives 1 and " Item selected"; toggling 5 again gives 0 and ends the action mode.
     */
    public void toggleSelection(int position)
    {
        lastTouchedPosition = position;
        if(selectedItems.get(position, false))
            selectedItems.delete(position);
        else
            selectedItems.put(position, true);
        int count = getSelectedCount();
        // The title is updated only while the static AudioListFragment2 action mode exists; count
        // 0 calls finish.
        if (AudioListFragment2.actionMode != null)
        {
            if (count == 0)
                AudioListFragment2.actionMode.finish();
            else if(count == 1)
            {
                AppUtils.showMessage(count, " Item selected", AudioListFragment2.actionMode);
                AudioListFragment2.actionMode.invalidate();
            }
            else
            {
                AppUtils.showMessage(count, " Items selected", AudioListFragment2.actionMode);
                AudioListFragment2.actionMode.invalidate();
            }
        }
        // Update  checkbox
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.audio_item_layout, parent, false);
        return new AudioViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AudioItemListener {

    }

    public interface AudioSelectionCallback {

    }

    // View Holder class
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout nameContainer, playerControls, root;
        public ImageView thumbnail, checkbox, playPauseButton;
        public TextView nameText, durationText, sizeText, seekDurationText, seekPositionText;
        public SeekBar seekBar;
        public View divider;

        public AudioViewHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.view_divider);
            seekBar = itemView.findViewById(R.id.seekBar_audio);
            nameContainer = itemView.findViewById(R.id.constraint_nameView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            playPauseButton = itemView.findViewById(R.id.video_playPause);
            checkbox = itemView.findViewById(R.id.checkbox_audio);
            nameText = itemView.findViewById(R.id.txt_audio_name);
            durationText = itemView.findViewById(R.id.txt_audio_duration);
            sizeText = itemView.findViewById(R.id.txt_audio_size);
            seekPositionText = itemView.findViewById(R.id.txt_SeekBarPosition);
            seekDurationText = itemView.findViewById(R.id.txt_SeekBarDuration);
            root = itemView.findViewById(R.id.constraint_root);
            playerControls = itemView.findViewById(R.id.constraint_playerControl);
        }
    }

    /**
     * Stops and frees the shared player and clears the field, so a second call does nothing and
     * the bind and ProgressUpdater checks treat the player as absent.
     */
    public static void releasePlayer(){
        if(player != null){
            player.stop();
            player.release();
            player = null;
        }
    }


    /**
     * Moves the seek bar every 100 ms while the player exists and viewHolder.getLayoutPosition() equals
     * playingPosition. viewHolder must be set before it runs.
     */
    public class ProgressUpdater implements Runnable
    {
        public AudioViewHolder viewHolder;
        @Override
        public void run()
        {
            // getLayoutPosition changes when the holder is recycled for another row, which ends
            // polling for this holder.
            if(player != null && viewHolder.getLayoutPosition() == playingPosition)
            {
                // Max is reset on each tick so the bar follows the length of whatever clip the
                // player now holds.
                viewHolder.seekBar.setMax(player.getDuration());
                viewHolder.seekBar.setProgress(player.getCurrentPosition());
                // Reposts itself on the seek bar's queue, so the bar updates every 100 ms while
                // the condition holds.
                viewHolder.seekBar.postDelayed(this, 100);
            }
            else
                viewHolder.seekBar.removeCallbacks(progressUpdater);
        }
    }
}
