/*
 * Lists videos with a thumbnail, a label and a size, supports text filtering and tracks
 * multi-selection by row position. Rows are bound from filteredVideos, which starts as the same
 * list as videos and is replaced by VideoListFilter's results. Every position used here and in
 * selectedItems therefore refers to the filtered list. Click and long-click listeners receive the
 * adapter and a position and work through its public fields. toggleSelection and selectItem change
 * selectedItems and ask for that single row to be bound again, and binding shows or hides the
 * overlay from that map.
 */
package garteto.videoactions;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import garteto.media.FormatUtils;
import garteto.model.MediaFileDetails;

public class VideoListAdapter extends RecyclerView.Adapter implements Filterable {

    //the context...
    public Context context;
    //the list for showing videos
    public List<MediaFileDetails> videos, filteredVideos;
    /**
     * Left for the click listeners to set; nothing in this class writes it.
     */
    public MediaFileDetails selectedItem;
    //Interface for capturing click
    public VideoItemCallback listener;
    //array for storing items selected
    public SparseBooleanArray selectedItems;
    /**
     * A value of -1 means no pending click; toggleSelection stores a position here, and the next
     * bind of that row clears it.
     */
    public int lastClickedPosition = -1;

    public VideoListAdapter(Context context, List<MediaFileDetails> videos) {
        this.context = context;
        this.videos = videos;
        // Both fields point at one list until a filter publishes a new one.
        this.filteredVideos = videos; //initially assign the whole list to the filtered one
        //initializing the all SparseBooleanArray 'selectedItems'
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VideoItemViewHolder videoListingHolder = (VideoItemViewHolder) holder;
        //make sure we have some items...
        if (filteredVideos != null && filteredVideos.size() > 0) {
            // Positions past the end of the filtered list bind nothing rather than throw.
            if (filteredVideos.size() > position) {
                // Any failure while binding is printed, and the reused row keeps whatever it
                // showed before.
                try {
                    //setting up the image thumbnail...
                    RequestBuilder request = Glide.with(context).asDrawable();
                    request.thumbnail(0.1F);
                    RequestBuilder placeholderRequest = (RequestBuilder) request.placeholder(R.drawable.shape_placeholder_image);
                    placeholderRequest.load(Uri.fromFile(new File(filteredVideos.get(position).album)));
                    placeholderRequest.into(videoListingHolder.thumbnail);

                    //setting up the data on the textview...
                    try {
                        // The label comes from the item's mimeType field; if setting it throws, a
                        // dash is shown instead.
                        videoListingHolder.nameText.setText(filteredVideos.get(position).mimeType);
                    } catch (Exception e) {
                        e.printStackTrace();
                        videoListingHolder.nameText.setText("-");
                    }
                    videoListingHolder.sizeText.setText(FormatUtils.formatFileSize(filteredVideos.get(position).size, false));

                    //setting up the on click listener for the complete view(container)
                    //container here is the root LinearLayout in our layout(video_item_layout.xml)
                    videoListingHolder.container.setOnClickListener(new VideoItemClickListener(this, position));
                    //setting up the on long click listener for the complete container
                    videoListingHolder.container.setOnLongClickListener( new ConsumeLongPressListener(this, position));

                    // Positions missing from the map default to false and hide the overlay; this
                    // is set on every bind because holders are reused.
                    if (selectedItems.get(position, false)) {
                        videoListingHolder.selectedOverlay.setVisibility(View.VISIBLE);
                    } else {
                        videoListingHolder.selectedOverlay.setVisibility(View.GONE);
                    }
                    if (lastClickedPosition == position)
                        lastClickedPosition = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View videoItemLayout = AppUtils.inflateView(parent,R.layout.video_item_layout, parent, false);
        return new VideoItemViewHolder(videoItemLayout);
    }

    @Override
    public int getItemCount() {
        // Equivalent to filteredVideos.size(), so an empty list gives 0.
        return filteredVideos.size() > 0 ? filteredVideos.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // A new filter is made on each call, and each one writes its results back into this
        // adapter.
        return new VideoListFilter(this);
    }

    //updating the array list when a item is selected
    public void toggleSelection(int pos) {
        // For example, toggling 3 twice first puts 3 -> true and then deletes it, and each call
        // binds row 3 again to show or hide its overlay.
        lastClickedPosition = pos;
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /** Marks a row selected whatever it was before (the join list's videos when it comes back). */
    public void selectItem(int pos) {
        // Unlike toggleSelection, it never deselects and leaves lastClickedPosition unchanged.
        selectedItems.put(pos, true);
        notifyItemChanged(pos);
    }

    public interface VideoItemCallback {
    }

    /**
     * The holder is static, so it keeps no adapter reference and only caches the row's views.
     */
    public static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, sizeText;
        public ImageView thumbnail;
        public LinearLayout container;
        public RelativeLayout selectedOverlay;

        public VideoItemViewHolder(View rootView) {
            super(rootView);
            this.container = rootView.findViewById(R.id.linear_videoView);
            this.selectedOverlay = rootView.findViewById(R.id.relativeSelected);
            this.thumbnail = rootView.findViewById(R.id.sdcard_video_thumb);
            this.nameText = rootView.findViewById(R.id.sdcard_video_name);
            this.sizeText = rootView.findViewById(R.id.sdcard_video_size);
        }
    }
}
