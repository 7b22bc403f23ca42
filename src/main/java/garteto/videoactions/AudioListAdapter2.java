/*
 * Binds a list of MediaFileItem rows, each showing a name, a duration parsed from an "hh:mm:ss"
 * string, a size, a play/pause button and a player area that can be shown or hidden, and keeps
 * multi-select state in a SparseBooleanArray. The MediaPlayer and Handler fields are static, so
 * all instances share one player and the handler built by the most recently constructed adapter;
 * stopPlayer stops and releases that player. onBindViewHolder reads checkedItems,
 * currentPlayingPosition and the player to choose each row's look, and attaches new click
 * listeners that carry the row index. toggleSelection flips one entry, updates or finishes
 * AudioMergeFragment's action mode, then rebinds that row. SeekBarProgressUpdater polls the player
 * every 100 ms while its holder stays on the playing row.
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

import androidx.appcompat.view.ActionMode;
import garteto.ads.AdLog;
import garteto.utils.AppUtils;
import garteto.mediaactions.AudioMergeFragment;
import garteto.media.FormatUtils;
import garteto.model.MediaFileItem;

public class AudioListAdapter2 extends RecyclerView.Adapter {
    /**
     * Static, so it is replaced each time any adapter of this class is constructed; its callback
     * is bound to that newest adapter.
     */
    public static Handler handler;
    /**
     * One player shared by every instance; it is null when nothing is loaded, and the bind and
     * progress code test for null before use.
     */
    public static MediaPlayer mediaPlayer;
    public Context context;
    /**
     * Row index whose player controls are live; the progress updater stops itself once its holder
     * no longer sits at this index, and bind shows the pause icon only for this row.
     */
    public int currentPlayingPosition;
    /**
     * Overwritten on every bind, so after a scroll it holds the duration of whichever row was
     * bound last, not of any chosen row.
     */
    public long durationMs;
    public List<MediaFileItem> items;
    /**
     * Holds -1 when no toggle is pending; set by toggleSelection and put back to -1 when that row
     * is rebound.
     */
    public int lastToggledPosition = -1;
    public AudioListener listener;
    public AudioSelectionListener callback = null;
    /**
     * Only selected positions are stored, because toggleSelection deletes an entry instead of
     * writing false, so size() is the selection count.
     */
    public SparseBooleanArray checkedItems;
    /**
     * Built once and reused for every post; its viewHolder must be assigned before it is first
     * run, since run dereferences it.
     */
    public SeekBarProgressUpdater progressUpdater;
    /**
     * Set during bind to the row being bound, so it tracks the latest bound row rather than a user
     * choice.
     */
    public MediaFileItem selectedItem;

    /**
     * Caches the row's views found by id once per inflation, so rebinding only updates values.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public ImageView thumbnail;
        public TextView durationText;
        public TextView sizeText;
        public SeekBar seekBar;

        public ConstraintLayout nameView;
        public ImageView playPauseButton;

        public TextView seekDurationText;
        public TextView seekPositionText;
        public ImageView checkbox;
        public ConstraintLayout rootView;
        public TextView nameText;
        public ConstraintLayout playerControls;

        public AudioViewHolder(View view) {
            super(view);
            this.divider = view.findViewById(R.id.view_divider);
            this.seekBar = view.findViewById(R.id.seekBar_audio);
            this.nameView = view.findViewById(R.id.constraint_nameView);
            this.thumbnail = view.findViewById(R.id.iv_thumbnail);
            this.playPauseButton = view.findViewById(R.id.video_playPause);
            this.checkbox = view.findViewById(R.id.checkbox_audio);
            this.nameText = view.findViewById(R.id.txt_audio_name);
            this.durationText = view.findViewById(R.id.txt_audio_duration);
            this.sizeText = view.findViewById(R.id.txt_audio_size);
            this.seekPositionText = view.findViewById(R.id.txt_SeekBarPosition);
            this.seekDurationText = view.findViewById(R.id.txt_SeekBarDuration);
            this.rootView = view.findViewById(R.id.constraint_root);
            this.playerControls = view.findViewById(R.id.constraint_playerControl);
        }
    }

    public interface AudioSelectionListener {
    }

    public AudioListAdapter2(Context context2, List<MediaFileItem> list) {
        this.context = context2;
        this.items = list;
        this.checkedItems = new SparseBooleanArray();
        // The PlayClickListener argument is ignored by the updater's constructor, so null is
        // enough here.
        this.progressUpdater = new SeekBarProgressUpdater(null);
        // Reassigns the static handler, so after two adapters are built both use a callback tied
        // to the second one.
        handler = new Handler(new ResetPlayIconCallback(this));
    }

    public class SeekBarProgressUpdater implements Runnable {
        public AudioViewHolder viewHolder;

        public SeekBarProgressUpdater(PlayClickListener playClickListener) {
        }

        @Override
        public void run() {
            // Stops polling when the shared player has been released or the holder was recycled to
            // another position, removing any pending post of this runnable from the seek bar.
            if (AudioListAdapter2.mediaPlayer == null || this.viewHolder.getPosition() != AudioListAdapter2.this.currentPlayingPosition) {
                this.viewHolder.seekBar.removeCallbacks(AudioListAdapter2.this.progressUpdater);
                return;
            }
            // Max and progress are both in milliseconds from the player, so the thumb position is
            // the played fraction of the track.
            this.viewHolder.seekBar.setMax(AudioListAdapter2.mediaPlayer.getDuration());
            this.viewHolder.seekBar.setProgress(AudioListAdapter2.mediaPlayer.getCurrentPosition());
            // Re-posting itself gives a loop of about ten updates per second that lasts until the
            // check above fails.
            this.viewHolder.seekBar.postDelayed(this, 100L);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        audioViewHolder.checkbox.setImageResource(R.drawable.ic_more_options);
        List<MediaFileItem> list = this.items;
        // Null, empty or out-of-range positions leave the recycled row showing whatever it held
        // before.
        if (list != null && list.size() > 0 && i < this.items.size()) {
            this.selectedItem = this.items.get(i);
            audioViewHolder.divider.setVisibility(View.VISIBLE);
            audioViewHolder.thumbnail.setPadding(20, 20, 20, 20);
            audioViewHolder.nameText.setText(this.items.get(i).mimeType);
            // The album string must have at least three colon-separated parts; fewer throws
            // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
            String[] split = this.items.get(i).album.split(":");
            // "hh:mm:ss" to milliseconds
            this.durationMs = (long) (Integer.parseInt(split[2]) * 1000 + Integer.parseInt(split[1]) * 60000 + Integer.parseInt(split[0]) * 3600000);
            TextView textView = audioViewHolder.durationText;
            StringBuilder sb = new StringBuilder();
            AppUtils.appendSizeAndSetText(this.durationMs, sb, " | ", textView);
            audioViewHolder.seekDurationText.setText(FormatUtils.formatDuration(this.durationMs));
            // The size label is fed from the item's duration field.
            audioViewHolder.sizeText.setText(FormatUtils.formatFileSize(this.items.get(i).duration, false));
            // The player area's visibility follows the item's selected flag, which the row click
            // listeners set and clear.
            if (this.selectedItem.selected) {
                AdLog.show(audioViewHolder.playerControls);
            } else {
                AdLog.hide(audioViewHolder.playerControls);
            }
            MediaPlayer mediaPlayer2 = mediaPlayer;
            // Only the row at currentPlayingPosition shows pause while the shared player plays.
            if (mediaPlayer2 == null || !mediaPlayer2.isPlaying() || i != this.currentPlayingPosition) {
                audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_play_grey);
            } else {
                audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_pause_grey);
            }
            // Listeners are created on each bind with the current index i, so they act on the row
            // as it was bound.
            audioViewHolder.nameView.setOnClickListener(new PlayClickListener(this, audioViewHolder, i));
            audioViewHolder.nameView.setOnLongClickListener(new SelectLongClickListener(this, i, audioViewHolder));
            audioViewHolder.playPauseButton.setOnClickListener(new PlayPauseClickListener4(this, i, audioViewHolder));
            audioViewHolder.checkbox.setOnClickListener(new AudioOptionsClickListener(this, i));
            // Checked rows get the highlight and hide the options icon, while unchecked rows
            // restore both, because recycled views keep their last look.
            if (this.checkedItems.get(i, false)) {
                audioViewHolder.rootView.setBackgroundResource(R.color.light_blue_100);
                audioViewHolder.checkbox.setVisibility(View.GONE);
                // Both branches clear lastToggledPosition once the toggled row has been redrawn.
                if (this.lastToggledPosition == i) {
                    this.lastToggledPosition = -1;
                }
            } else {
                audioViewHolder.rootView.setBackgroundResource(R.color.transparent);
                audioViewHolder.checkbox.setVisibility(View.VISIBLE);
                if (this.lastToggledPosition == i) {
                    this.lastToggledPosition = -1;
                }
            }
        }
    }

    public int getSelectedCount() {
        // Equals the number of selected rows only because deselection deletes the key rather than
        // storing false.
        return this.checkedItems.size();
    }


    /**
     * Stop, then release, then null out, so later null checks treat the player as gone; calling it
     * with no player does nothing.
     */
    public static void stopPlayer() {
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.release();
            mediaPlayer = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUtils.inflateView(viewGroup, R.layout.audio_item_layout, viewGroup, false);
        return new AudioViewHolder(view);
    }


    /**
     * Selecting twice cancels out: the first call puts true at i, the second deletes it, and the
     * count falls back.
     */
    public void toggleSelection(int i) {
        this.lastToggledPosition = i;
        if (this.checkedItems.get(i, false)) {
            this.checkedItems.delete(i);
        } else {
            this.checkedItems.put(i, true);
        }
        int selectedCount = getSelectedCount();
        ActionMode actionMode = AudioMergeFragment.actionMode;
        if (actionMode != null) {
            // Zero selections end the action mode; one gives "1 Item selected", more give for
            // example "3 Items selected", and invalidate asks the mode to refresh its menu.
            if (selectedCount == 0) {
                actionMode.finish();
            } else {
                if (selectedCount == 1) {
                    AppUtils.showMessage(selectedCount, " Item selected", actionMode);
                } else {
                    AppUtils.showMessage(selectedCount, " Items selected", actionMode);
                }
                AudioMergeFragment.actionMode.invalidate();
            }
        }
        // Rebinding this single row applies the new background and options icon visibility.
        notifyItemChanged(i);
    }

    public interface AudioListener {
    }

    @Override
    public int getItemCount() {
        // Throws if items is null, although onBindViewHolder guards against a null list.
        return this.items.size();
    }
}
