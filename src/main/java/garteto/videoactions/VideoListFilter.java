/*
 * Narrows VideoListAdapter's videos to those whose mimeType field contains the typed text,
 * ignoring case, and hands the result back to the adapter for display.
 */
package garteto.videoactions;

import android.widget.Filter;

import java.util.ArrayList;

import garteto.model.MediaFileDetails;

public class VideoListFilter extends Filter {
    public final VideoListAdapter adapter;

    public VideoListFilter( VideoListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        ArrayList<MediaFileDetails> result;
        // An empty query returns the adapter's full list object itself rather than a copy.
        if (charString.isEmpty()) {
            // performFiltering runs on a worker thread; only publishResults sets filteredVideos,
            // on the UI thread.
            result = (ArrayList<MediaFileDetails>) adapter.videos;
        } else {
            ArrayList<MediaFileDetails> filteredList = new ArrayList<>();
            for (MediaFileDetails row : adapter.videos) {
                // name match condition, ignoring case
                if ((row).mimeType.toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            result = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        // The videos list itself is never changed; only a new list or the same reference is
        // reported.
        filterResults.count = result.size();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredVideos = (ArrayList<MediaFileDetails>) filterResults.values;
        // refresh the list with filtered data
        adapter.notifyDataSetChanged();
    }
}
