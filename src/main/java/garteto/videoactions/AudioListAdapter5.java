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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.ads.AdLog;
import garteto.utils.AppUtils;
import garteto.media.FormatUtils;
import garteto.mediaactions.AudioListFragment;
import garteto.model.MediaFileItem;

/**
 * Adapter for the audio list. Selection is kept in a SparseBooleanArray keyed by adapter position,
 * and playback state lives in static fields shared by every instance.
 */
public class AudioListAdapter5 extends RecyclerView.Adapter {

    public List<MediaFileItem> audioItems;
    public Context context;
    public SparseBooleanArray selectedItems;

    /**
     * -1 means no pending toggle. toggleSelection sets it, and the next bind of that row resets it
     * to -1.
     */
    public int selectedPosition = -1;
    public SelectionCallback selectionCallback = null;
    public ActionCallback actionCallback;

    /**
     * Static, so it is shared by every adapter instance rather than held per list.
     */
    public static List<File> audioFiles;

    /**
     * Overwritten on every bind and every click, so it holds whichever item was touched last, not
     * necessarily a selected one.
     */
    public MediaFileItem selectedItem;
    public static Handler playbackHandler;
    /**
     * Only one player exists across all instances; stopPlayback releases it and sets it back to
     * null.
     */
    public static MediaPlayer currentPlayer;
    /**
     * Shared by all rows, so after a bind pass it holds the duration of the last row bound.
     */
    public long durationMs;
    public int playingPosition;
    public ProgressUpdater progressUpdater;

    public AudioListAdapter5(Context context, List<MediaFileItem> audioItems) {
        this.context = context;
        this.audioItems = audioItems;
        this.selectedItems = new SparseBooleanArray();
        this.progressUpdater = new ProgressUpdater();
        // The handler is static, so each new adapter replaces it, and later messages reach the
        // newest adapter's callback.
        playbackHandler = new Handler(new PlayIconResetCallback(this));
    }

    /**
     * Does nothing when no player exists. Nulling after release means later isPlaying checks never
     * touch a released player.
     */
    public static void stopPlayback() {
        if (AudioListAdapter5.currentPlayer != null) {
            AudioListAdapter5.currentPlayer.stop();
            AudioListAdapter5.currentPlayer.release();
            AudioListAdapter5.currentPlayer = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = AppUtils.inflateView(parent,R.layout.audio_item_layout,parent,false);

        return new AudioViewHolder(view);
    }


    // it contains the implemented on click listeners
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
        // Reset on every bind because holders are recycled and a long click switches this icon to
        // the outline box.
        audioViewHolder.checkBox.setImageResource(R.drawable.ic_more_options);

        // if at the time of creating or binding the views, the list is not null and it have
        //+ atleast one item then we proceed further
        if (audioItems!= null && audioItems.size()>0 && position<audioItems.size()) {

            // get the selected item
            selectedItem = audioItems.get(position);

            // Set explicitly each time so a recycled holder never keeps a hidden divider.
            audioViewHolder.divider.setVisibility(View.VISIBLE);
            //+ it is to make default image icon small
            //+ so that there is padding around the image icon inside the thumbnail ImageView
            audioViewHolder.thumbnail.setPadding(20, 20, 20, 20);

            // set audio file name to relevent text view
            audioViewHolder.nameText.setText(audioItems.get(position).mimeType);

            // set the audio duration to the duration text view
            String[] parts = audioItems.get(position).album.split(":");
            // The album field must hold "H:M:S" with three integer fields; fewer parts or
            // non-numeric text throws. "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000
            // ms. The math runs in int before being widened to long.
            durationMs = Integer.parseInt(parts[0])* 1000 * 60 *60 +
                            Integer.parseInt(parts[1])* 1000 *60+
                            Integer.parseInt(parts[2])* 1000;
            StringBuilder stringBuilder = new StringBuilder();
            AppUtils.appendSizeAndSetText(durationMs, stringBuilder, " | ", audioViewHolder.durationText);

            audioViewHolder.seekDurationText.setText(FormatUtils.formatDuration(durationMs));

            // set the file size to the size text view
            audioViewHolder.sizeText.setText(FormatUtils.formatFileSize(audioItems.get(position).duration, false));

            // Both branches must run, since a recycled holder may still carry the other style.
            if (selectedItem.selected)
                AdLog.applySelectedStyle(audioViewHolder.playerControls);
            else
                AdLog.applyNormalStyle(audioViewHolder.playerControls);

            // Only the row that is currently playing shows pause; every other row shows play.
            if (currentPlayer!=null && currentPlayer.isPlaying() && playingPosition == position)
                audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            else
                audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_play_grey);

            // when there is single tap click on the name container
            audioViewHolder.nameContainer.setOnClickListener(new AudioPlayClickListener(this,audioViewHolder,position));
            // Listeners are rebuilt on each bind and capture the position as it was at bind time.
            audioViewHolder.nameContainer.setOnLongClickListener(new AudioLongClickListener(this,position,audioViewHolder));
            audioViewHolder.playPauseButton.setOnClickListener(new PlayPauseClickListener(this,position,audioViewHolder));
            audioViewHolder.checkBox.setOnClickListener(new ShowMoreOptionsClickListener(this,position));

            // if the current position in the adapter data is preset in the list of selected files
            if (selectedItems.get(position, false)) {
                // we mark that view selected
                audioViewHolder.rootLayout.setBackgroundResource(R.color.light_blue_100);
                audioViewHolder.checkBox.setVisibility(View.GONE);
                // Clears the pending toggle once its row is rebound after notifyItemChanged.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                }
            } else {
                // else it is not selected
                audioViewHolder.rootLayout.setBackgroundResource(R.color.transparent);
                audioViewHolder.checkBox.setVisibility(View.VISIBLE);

                // Same reset for the unselected case, so the marker never outlives one rebind.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                }
            }
        }

    }

    // a class that holds the view for single cell
    public class AudioViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView nameText;
        public TextView durationText;
        public TextView sizeText;
        public ConstraintLayout rootLayout;
        public ImageView checkBox;
        public View divider;
        public TextView seekPositionText;
        public TextView seekDurationText;
        public SeekBar seekBar;
        public ImageView playPauseButton;
        public ConstraintLayout playerControls;
        public ConstraintLayout nameContainer;


        public AudioViewHolder(View itemView) {
            super(itemView);

            //+ get the main container view
            divider= itemView.findViewById(R.id.view_divider);
            seekBar = itemView.findViewById(R.id.seekBar_audio);
            nameContainer = itemView.findViewById(R.id.constraint_nameView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            playPauseButton = itemView.findViewById(R.id.video_playPause);
            checkBox = itemView.findViewById(R.id.checkbox_audio);
            nameText = itemView.findViewById(R.id.txt_audio_name);
            durationText = itemView.findViewById(R.id.txt_audio_duration);
            sizeText = itemView.findViewById(R.id.txt_audio_size);
            seekPositionText = itemView.findViewById(R.id.txt_SeekBarPosition);
            seekDurationText = itemView.findViewById(R.id.txt_SeekBarDuration);
            rootLayout = itemView.findViewById(R.id.constraint_root);
            playerControls = itemView.findViewById(R.id.constraint_playerControl);

        }
    }

        // keeps the seek bar of the playing item in step with the player
        public class ProgressUpdater implements Runnable {

            public AudioViewHolder holder;

            @Override
            public void run() {
                // Holder must be set before the first run. This repeats every 100 ms while a
                // player exists and holder.getLayoutPosition() still equals playingPosition; otherwise the loop
                // stops.
                if (currentPlayer!=null && holder.getLayoutPosition()==playingPosition) {
                    // Max is set on every tick, so it stays correct after a track switch without a
                    // separate reset.
                    holder.seekBar.setMax(currentPlayer.getDuration());
                    int milliSeconds = currentPlayer.getCurrentPosition();
                    holder.seekBar.setProgress(milliSeconds);
                    holder.seekBar.postDelayed(this, 100);
                } else {
                    // Removes the adapter's own updater instance, which is this same runnable when
                    // it was posted from here.
                    holder.seekBar.removeCallbacks(progressUpdater);
                }
            }
        }

    // method for getting selected items from adapter list
    public List<Integer> getSelectedItems() {
        // Positions come out in ascending order, because SparseBooleanArray keeps its keys sorted.
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    // method for getting size of selected items from adapter list
    public int getSelectedCount() {
        // Equals the number of selected rows only because deselection deletes the key instead of
        // storing false.
        return selectedItems.size();
    }

    // method for toggling selections
    public void toggleSelection(int position) {
        // Set before notifyItemChanged so the rebind can clear it again.
        selectedPosition = position;
        if (selectedItems.get(position, false)) {

            // current position is already selected by long click, now remove it from list
            selectedItems.delete(position);
        } else {

            // current position is not selected in list, now add it into selected items on list
            selectedItems.put(position, true);
        }
        // now get the count of selected items
        int selectedItemsSize = getSelectedCount();

        // get the ActionMode object associated with current list view, and then change the title
        if (AudioListFragment.actionMode != null) {
            // At zero selections finish is called and the title is not updated.
            if(selectedItemsSize==0) {
                AudioListFragment.actionMode.finish();
            }
            else {
                // One selection reads "1 Item selected"; three read "3 Items selected".
                if (selectedItemsSize == 1)
                    AppUtils.showMessage(selectedItemsSize, " Item selected", AudioListFragment.actionMode);
                else
                    AppUtils.showMessage(selectedItemsSize, " Items selected", AudioListFragment.actionMode);
                AudioListFragment.actionMode.invalidate();
            }
        }

        // now notify the adapter so that the view will bind again
        notifyItemChanged(position);
    }




    // it returns the size of list which is used to draw table rows
    @Override
    public int getItemCount() {
        // Unlike the bind check, this dereferences audioItems directly, so the list must be
        // non-null.
        return audioItems.size();
    }



    /**
     * Empty marker types; selectionCallback is cast to a concrete class where it is used.
     */
    public interface SelectionCallback
    {

    }
    public interface ActionCallback
    {
    }




}
