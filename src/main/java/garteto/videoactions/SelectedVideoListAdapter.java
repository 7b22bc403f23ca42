/*
 * Shows the chosen videos as a reorderable list of thumbnails. Each bound row gets three listeners
 * built from the adapter and the row's position: a click on the drag frame goes to
 * VideoPlayClickListener, a long press goes to LongClickSelectListener, which starts a drag, and
 * the remove icon goes to VideoSelectClickListener. Those listeners read the public fields here,
 * such as videos, selectedItem and the listener fields, so these fields are shared state rather
 * than internal detail.
 */
package garteto.videoactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import garteto.media.ItemMoveCallback;
import garteto.model.MediaFileDetails;

public class SelectedVideoListAdapter extends RecyclerView.Adapter implements ItemMoveCallback.Selectable {

    /**
     * The three interfaces declared below are empty, so these fields only carry an object that the
     * listeners cast to a concrete type.
     */
    public ItemActionListener listener;
    public SelectionListener selectionListener = null;
    public ItemListener itemListener = null;
    public Context context;
    public ArrayList<MediaFileDetails> videos;
    public MediaFileDetails selectedItem;

    public SelectedVideoListAdapter(Context context, ArrayList<MediaFileDetails> videos) {
        this.context = context;
        this.videos = videos;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedVideoViewHolder videoListingHolder = (SelectedVideoViewHolder) holder;
        // A null or empty list leaves the row unbound instead of indexing into it.
        if (videos != null && videos.size() > 0) {

            //setting up the image thumbnail...
            RequestBuilder request = Glide.with(context).asDrawable();
            // Glide first shows a copy at a tenth of the full size, and shows the placeholder
            // shape until anything loads.
            request.thumbnail(0.1F);
            RequestBuilder placeholderRequest = (RequestBuilder) request.placeholder(R.drawable.shape_placeholder_image);
            // The image is loaded from the file path stored in the item's album field.
            placeholderRequest.load(Uri.fromFile(new File(videos.get(position).album)));
            placeholderRequest.into(videoListingHolder.thumbnailView);
            //setting up the on click listener for the drag frame
            videoListingHolder.dragFrame.setOnClickListener( new VideoPlayClickListener(this, position));

            //setting up the on long click listener for the drag frame
            videoListingHolder.dragFrame
                    .setOnLongClickListener( new LongClickSelectListener( this, position, videoListingHolder));

            // Each listener keeps the position it was bound with, so it indexes videos at that
            // position until the row is bound again.
            videoListingHolder.removeButton
                    .setOnClickListener( new VideoSelectClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View audioItemLayout = AppUtils.inflateView(parent,R.layout.selected_video_layout, parent, false);
        return new SelectedVideoViewHolder(audioItemLayout);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public interface ItemActionListener {
    }

    public interface ItemListener {
    }

    public interface SelectionListener {
    }

    /**
     * This holder is an inner class, not a static one, because showHighlight reads the adapter's
     * context.
     */
    public class SelectedVideoViewHolder extends RecyclerView.ViewHolder implements ItemMoveCallback.Highlightable {
        public ImageView thumbnailView, removeButton;
        public FrameLayout dragFrame;

        public SelectedVideoViewHolder(View rootView) {
            super(rootView);
            this.thumbnailView = rootView.findViewById(R.id.iv_video_thumb);
            this.removeButton = rootView.findViewById(R.id.iv_remove_video);
            this.dragFrame = rootView.findViewById(R.id.frame_toDrag);
        }

        @Override
        public void clearHighlight() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void showHighlight() {
            itemView.setBackgroundColor(context.getResources().getColor(R.color.grey_5));
        }
    }
}
