package garteto.trimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame strip under a trim range bar: one image a frame, thumbWidth x thumbHeight, in the order
 * the frames arrive.
 */
public class VideoFramesAdapter extends RecyclerView.Adapter<VideoFramesAdapter.FrameHolder> {
    public final Context context;
    public final List<Bitmap> frames = new ArrayList<>();

    public VideoFramesAdapter(Context context) {
        this.context = context;
    }

    public void addBitmap(Bitmap bitmap) {
        frames.add(bitmap);
        notifyItemInserted(frames.size() - 1);
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(TrimVideoUtils.thumbWidth, TrimVideoUtils.thumbHeight));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new FrameHolder(imageView);
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        holder.imageView.setImageBitmap(frames.get(position));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    public static class FrameHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public FrameHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
