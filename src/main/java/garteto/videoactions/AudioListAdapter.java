/*
 * Binds a list of audio entries to RecyclerView rows and routes each row tap by the mode of the
 * hosting AudioListActivity. In trim mode a tap opens the cutter for supported extensions, in
 * selector mode it returns the file as the activity result, and otherwise it toggles the row into
 * a multi-selection that is copied into the static AudioListActivity.audioItems list. A play
 * button per row starts playback through the activity and redraws both the old and the new playing
 * row. Searching goes through AudioFilter, which replaces filteredItems while allItems stays the
 * full source; positions, selection keys and click handlers all index filteredItems.
 */
package garteto.videoactions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;

import garteto.answers.Analytics;
import garteto.answers.AnalyticsEvent;
import garteto.utils.AppUtils;
import garteto.listeners.AudioListItemCallback;
import garteto.listeners.AudioListItemListener;
import garteto.media.FormatUtils;
import garteto.model.MediaFileItem;

public class AudioListAdapter extends RecyclerView.Adapter implements Filterable
{
    /**
     * The list the rows currently show. It starts as the same list object as allItems and is
     * replaced by each filter result, so every position used by this adapter indexes it.
     */
    public List<MediaFileItem> filteredItems;
    public List<MediaFileItem> allItems;
    /**
     * Keys are positions in filteredItems whose rows are checked. A key exists only while its row
     * is selected, because toggleSelection deletes the key rather than storing false.
     */
    public SparseBooleanArray selectedPositions;
    /**
     * playingPosition is the row whose play button was last pressed, and previousPosition copies
     * it at each bind so the next play tap can redraw the old row; -1 means none.
     */
    public int previousPosition = -1, playingPosition = -1;
    /**
     * Set by toggleSelection and reset to -1 when that row is bound again.
     */
    public int lastToggledPosition = -1;
    /**
     * hideControls hides both the checkbox and the play button and takes precedence over
     * showPlayOnly, which hides only the checkbox.
     */
    public boolean hideControls, showPlayOnly;
    /**
     * The item from the most recent row or play tap, overwritten on every tap.
     */
    public MediaFileItem selectedItem;
    public OnItemClickListener itemClickListener;
    public OnPlayClickListener playClickListener;

    /**
     * The given list is stored, not copied, and also becomes the initial filteredItems, so both
     * fields share one list until a filter runs.
     */
    public AudioListAdapter(final List<MediaFileItem> items, final boolean hideControls, final boolean showPlayOnly) {
        super();
        this.hideControls = hideControls;
        this.allItems = items;
        this.showPlayOnly = showPlayOnly;
        this.filteredItems = this.allItems;
        this.selectedPositions = new SparseBooleanArray();
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new AudioFilter, which writes its result straight into this
        // adapter's filteredItems.
        return new AudioFilter(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder0, final int position) {
        final int iconRes;
        final AudioViewHolder holder = (AudioViewHolder)holder0;

        // A null or empty list, or a position past its end, leaves the recycled row untouched.
        if (this.filteredItems != null && this.filteredItems.size() > 0 && position < this.filteredItems.size()) {
            try {
                // Every row shows the generic note icon with 20 px padding on each side.
                holder.thumbnail.setPadding(20, 20, 20, 20);
                holder.thumbnail.setImageResource(R.drawable.ic_music_note_24dp);

                holder.divider.setVisibility(View.VISIBLE);
                holder.nameText.setText(this.filteredItems.get(position).mimeType);
                // album is read as hours:minutes:seconds, so "01:02:03" gives 3600000 + 120000 +
                // 3000 = 3723000 ms. Fewer than three parts or a non-number throws, and the catch
                // below then skips the rest of the row.
                final String[] split = this.filteredItems.get(position).album.split(":");
                final long millis = 3600000 * Integer.parseInt(split[0]) + 60000 * Integer.parseInt(split[1]) + 1000 * Integer.parseInt(split[2]);
                holder.durationText.setText(FormatUtils.formatDuration(millis) + " | ");
                // The item's duration field is what formatFileSize receives as the size value.
                holder.sizeText.setText(FormatUtils.formatFileSize(this.filteredItems.get(position).duration, false));

                // The lambda captures the position from bind time, so it matches the item only
                // until the row is bound again after a filter or data change.
                holder.nameView.setOnClickListener(v -> {
                    if (AudioListAdapter.this.itemClickListener == null) {
                        return;
                    }
                    final MediaFileItem selectedItem;
                    selectedItem = AudioListAdapter.this.selectedItem = AudioListAdapter.this.filteredItems.get(position);

                    // The stored listener must be an AudioListItemListener, because its activity
                    // field supplies the modes, views and finish calls used below.
                    final AudioListItemListener listener = (AudioListItemListener)AudioListAdapter.this.itemClickListener;
                    final String path = selectedItem.path;
                    if (path == null) {
                        // A missing path finishes the whole activity, not just this tap.
                        Toast.makeText(listener.activity, "Could not find audio path", Toast.LENGTH_SHORT).show();
                        listener.activity.finish();
                        return;
                    }
                    final String title = selectedItem.title;
                    final AudioListActivity activity = listener.activity;
                    // Trim mode is checked before selector mode, so only one branch runs per tap.
                    if (activity.trimMode) {
                        final Bundle bundle = AppUtils.makeBundle("path", path, "title", title);
                        // The cutter bundle carries path and title plus an explicit null artist.
                        bundle.putString("artist", null);
                        final String lowerPath = path.toLowerCase();
                        final String[] extensions = {"mp3", "wav", "amr", "aac", "m4a", "ogg", "flac"};
                        // only these formats can be opened in the cutter
                        boolean supported = false;
                        for (final String extension : extensions) {
                            // The match is on the suffix of the lowercased path, so "Song.MP3" is
                            // accepted while a path without a listed extension is rejected.
                            if (lowerPath.endsWith(AppUtils.startBuilder(".").append(extension).toString())) {
                                supported = true;
                                break;
                            }
                        }
                        if (!supported) {
                            final Analytics analytics = Analytics.getInstance();
                            final AnalyticsEvent event = new AnalyticsEvent("Extensions");
                            // For a path with no dot, lastIndexOf returns -1 and the whole
                            // lowercased path is logged as the extension.
                            event.addAttribute("Extensions Not", lowerPath.substring(lowerPath.lastIndexOf(".") + 1));
                            analytics.logEvent(event);
                            Toast.makeText(listener.activity, "Audio Format Not Supported", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        final Intent intent = new Intent(listener.activity, AudioCutterActivity.class);
                        intent.putExtra("bundle", bundle);
                        final SearchView searchView = listener.activity.searchView;
                        // An open search box is collapsed before the cutter starts.
                        if (searchView != null && !searchView.isIconified()) {
                            listener.activity.searchView.setIconified(true);
                        }
                        listener.activity.startActivity(intent);
                        return;
                    }
                    if (activity.selectorMode) {
                        // Selector mode returns the path under "audioFile" and the item's mimeType
                        // under "audioTitle", then closes the activity.
                        final Intent intent = new Intent();
                        intent.putExtra("audioFile", path);
                        intent.putExtra("audioTitle", selectedItem.mimeType);
                        listener.activity.setResult(Activity.RESULT_OK, intent);
                        listener.activity.finish();
                    }
                    else {
                        // The toggle goes through activity.adapter rather than this instance, so
                        // the count and the list below come from the activity's adapter.
                        activity.adapter.toggleSelection(position);
                        final int size = activity.adapter.selectedPositions.size();
                        // Next is enabled only when at least two files are checked; the count
                        // label is updated in both cases.
                        if (size > 1) {
                            activity.nextButton.setEnabled(true);
                            AppUtils.setTextWithInt(size, " Files", activity.countText);
                        }
                        else {
                            activity.nextButton.setEnabled(false);
                            AppUtils.setTextWithInt(size, " Files", activity.countText);
                        }
                        // audioItems is static and rebuilt from scratch on each tap, so it matches
                        // the current selection instead of accumulating entries.
                        AudioListActivity.audioItems.clear();
                        final AudioListAdapter adapter = activity.adapter;
                        // collect the selected positions
                        final ArrayList<Integer> selected = new ArrayList<>(adapter.selectedPositions.size());
                        // The loop body is empty: AppUtils.collectKeyAt runs as the update step
                        // with the array, the index and the target list, and its return value
                        // becomes the next index.
                        for (int i = 0; i < adapter.selectedPositions.size(); i = AppUtils.collectKeyAt(adapter.selectedPositions, i, selected, i, 1)) {
                        }
                        for (int i = 0; i < selected.size(); i++) {
                            // Selected keys are bound positions, so they index the adapter's
                            // filteredItems; keys kept from a longer list fall outside it.
                            if (selected.get(i) < adapter.filteredItems.size()) {
                                AudioListActivity.audioItems.add(adapter.filteredItems.get(selected.get(i)));
                            }
                        }
                    }
                });

                // support for play button click
                holder.playButton.setOnClickListener(v -> {
                    final OnPlayClickListener playClickListener;
                    // Without a play listener, play taps do nothing.
                    if ((playClickListener = AudioListAdapter.this.playClickListener) == null) {
                        return;
                    }
                    final MediaFileItem selectedItem = AudioListAdapter.this.selectedItem = AudioListAdapter.this.filteredItems.get(position);
                    // Setting playingPosition before the notify below makes this row show the
                    // pause icon when it is bound again, if AudioListActivity.isPlaying is true by
                    // then.
                    AudioListAdapter.this.playingPosition = position;

                    // The listener must be an AudioListItemCallback so that its activity can be
                    // passed to playAudioFrom.
                    final AudioListItemCallback callback = (AudioListItemCallback)playClickListener;
                    AudioListActivity.playAudioFrom(callback.activity, selectedItem.path);
                    // Binding the previously playing row again resets its icon to play, since only
                    // the row at playingPosition can show pause.
                    if (AudioListAdapter.this.previousPosition != -1) {
                        AudioListAdapter.this.notifyItemChanged(AudioListAdapter.this.previousPosition);
                    }
                    notifyItemChanged(position);
                });

                final ImageView playButton;
                // Pause appears only on the playing row while the activity reports playback; every
                // other row shows play.
                if (AudioListAdapter.this.playingPosition == position) {
                    if (AudioListActivity.isPlaying) {
                        playButton = holder.playButton;
                        iconRes = R.drawable.ic_pause_white;
                    }
                    else {
                        playButton = holder.playButton;
                        iconRes = R.drawable.ic_play_arrow;
                    }
                }
                else {
                    playButton = holder.playButton;
                    iconRes = R.drawable.ic_play_arrow;
                }
                playButton.setImageResource(iconRes);
                // Each bind copies playingPosition here, so at the next play tap this still holds
                // the row that was playing before that tap.
                AudioListAdapter.this.previousPosition = AudioListAdapter.this.playingPosition;

                // use different visibility
                if (AudioListAdapter.this.hideControls) {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.playButton.setVisibility(View.GONE);
                }
                else if (AudioListAdapter.this.showPlayOnly) {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.playButton.setVisibility(View.VISIBLE);
                }
                else {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.playButton.setVisibility(View.VISIBLE);
                }

                // select check box
                if (AudioListAdapter.this.selectedPositions.get(position, false)) {
                    holder.checkBox.setImageResource(R.drawable.ic_check_box_checked);
                }
                else {
                    holder.checkBox.setImageResource(R.drawable.ic_check_box_outline_blank);
                }
                // Binding the toggled row clears the marker.
                if (AudioListAdapter.this.lastToggledPosition == position) {
                    AudioListAdapter.this.lastToggledPosition = -1;
                }
                return;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
    }

    /**
     * Flips the selection of one position and redraws that row. Toggling twice removes the key
     * again rather than storing false.
     */
    public void toggleSelection(final int lastToggledPosition) {
        this.lastToggledPosition = lastToggledPosition;
        if (this.selectedPositions.get(lastToggledPosition, false)) {
            this.selectedPositions.delete(lastToggledPosition);
        }
        else {
            this.selectedPositions.put(lastToggledPosition, true);
        }
        notifyItemChanged(lastToggledPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Every row inflates audio_item_layout, whatever the view type n.
        final View inflateView = AppUtils.inflateView(viewGroup, R.layout.audio_item_layout, viewGroup, false);
        return new AudioViewHolder(inflateView);
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered view, not from allItems.
        return this.filteredItems.size();
    }

    /**
     * Keeps the items whose mimeType contains the query, ignoring case.
     */
    public class AudioFilter extends Filter
    {
        public final AudioListAdapter adapter;

        public AudioFilter(AudioListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // The query is used as typed, and an empty query restores the full list.
            final String lowerCase = constraint.toString();
            final List<MediaFileItem> results;
            if (lowerCase.isEmpty()) {
                // The result list is only handed over here; publishResults assigns it on the
                // UI thread.
                results = this.adapter.allItems;
            }
            else {
                // Matches go into a new list, so filtering never modifies allItems.
                final ArrayList<MediaFileItem> list = new ArrayList<MediaFileItem>();
                for (final MediaFileItem mediaFileItem : this.adapter.allItems) {
                    if (mediaFileItem.mimeType.toLowerCase().contains(lowerCase.toLowerCase())) {
                        list.add(mediaFileItem);
                    }
                }
                results = list;
            }
            final FilterResults filterResults = new FilterResults();
            filterResults.count = results.size();
            filterResults.values = results;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replacing filteredItems and calling notifyDataSetChanged binds every row again,
            // which sets new click lambdas with the new positions; selection keys are not
            // remapped.
            this.adapter.filteredItems = (ArrayList<MediaFileItem>)filterResults.values;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's child views once at inflation, so later binds reuse them.
     */
    public static class AudioViewHolder extends RecyclerView.ViewHolder
    {
        public View divider;
        public ConstraintLayout nameView;
        public ImageView thumbnail, playButton, checkBox;
        public TextView nameText, durationText, sizeText;

        public AudioViewHolder(final View view) {
            super(view);
            this.divider = view.findViewById(R.id.view_divider);
            this.nameView = (ConstraintLayout)view.findViewById(R.id.constraint_nameView);
            this.thumbnail = (ImageView)view.findViewById(R.id.iv_thumbnail);
            this.playButton = (ImageView)view.findViewById(R.id.iv_thumbnail_play);
            this.checkBox = (ImageView)view.findViewById(R.id.checkbox_audio);
            this.nameText = (TextView)view.findViewById(R.id.txt_audio_name);
            this.durationText = (TextView)view.findViewById(R.id.txt_audio_duration);
            this.sizeText = (TextView)view.findViewById(R.id.txt_audio_size);
        }
    }

    /**
     * Declares no methods. The play handler casts the stored listener to AudioListItemCallback, so
     * any other implementation fails with ClassCastException.
     */
    public interface OnPlayClickListener
    {
    }

    /**
     * Declares no methods. The row tap handler casts the stored listener to AudioListItemListener
     * to reach its activity.
     */
    public interface OnItemClickListener
    {
    }
}
